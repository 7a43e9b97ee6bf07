/*
 * Butter Knife binding for MonitorVideoDetailActivity that finds the pager and back icon in the
 * given view tree and routes the icon's clicks to onViewClicked. unbind later clears both fields
 * and the listener.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.view.HackyViewPager;

public class MonitorVideoDetailActivity_ViewBinding implements Unbinder {
  private MonitorVideoDetailActivity target;

  private View backIvView;

  @UiThread
  public MonitorVideoDetailActivity_ViewBinding(MonitorVideoDetailActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorVideoDetailActivity_ViewBinding(final MonitorVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops repeated clicks fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.backIv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
