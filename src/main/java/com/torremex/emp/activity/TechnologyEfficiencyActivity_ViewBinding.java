/*
 * Connects TechnologyEfficiencyActivity's title, tab strip and pager to its fields, sends
 * back-layout clicks to onViewClicked, and undoes all of it in unbind. Every lookup requires the
 * id to exist under the given root, so the layout must contain each one. A repeat unbind throws
 * because the first call clears target.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TechnologyEfficiencyActivity_ViewBinding implements Unbinder {
  private TechnologyEfficiencyActivity target;

  /**
   * The back layout has no activity field; this reference exists only so unbind can detach its
   * listener.
   */
  private View viewLayoutBack;

  @UiThread
  public TechnologyEfficiencyActivity_ViewBinding(TechnologyEfficiencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnologyEfficiencyActivity_ViewBinding(final TechnologyEfficiencyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    // Debounced, so a quick second tap is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologyEfficiencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.slidingLayout = null;
    target.viewPager = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
