/*
 * Binds a RainSprayActivity's header views and rain RecyclerView to its fields, and sends clicks
 * on the back layout to the activity's onViewClicked. unbind later nulls those fields and detaches
 * that listener, so each binder instance can be unbound only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class RainSprayActivity_ViewBinding implements Unbinder {
  private RainSprayActivity target;

  private View view7f0900d1;

  @UiThread
  public RainSprayActivity_ViewBinding(RainSprayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RainSprayActivity_ViewBinding(final RainSprayActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back layout is looked up once and then used both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so that unbind can remove this view's click listener.
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlRain = Utils.findRequiredViewAsType(source, R.id.rl_rain, "field 'rlRain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RainSprayActivity target = this.target;
    // A second call fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlRain = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
