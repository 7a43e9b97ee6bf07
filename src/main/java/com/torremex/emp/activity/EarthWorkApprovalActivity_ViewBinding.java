/*
 * Connects EarthWorkApprovalActivity to its layout: the constructor finds each view by ID under
 * source, casts it to the field's type and assigns it, and hooks the back layout to
 * target.onViewClicked through a DebouncingOnClickListener, which filters rapid repeat clicks.
 * unbind clears the same fields and detaches the listener, and a second unbind throws
 * IllegalStateException. The one-argument constructor searches the activity window's decor view.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EarthWorkApprovalActivity_ViewBinding implements Unbinder {
  private EarthWorkApprovalActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View layoutBackView;

  @UiThread
  public EarthWorkApprovalActivity_ViewBinding(EarthWorkApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarthWorkApprovalActivity_ViewBinding(final EarthWorkApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method, so a missing view reports which
    // bindings needed it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view, so the handler's switch on its ID picks the back action.
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthWorkApprovalActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once, without touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayout = null;
    target.viewPager = null;

    // Detaching the listener stops later clicks from reaching the activity once the fields are
    // cleared.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
