/*
 * Connects PerformanceEfficiencyActivity's view fields to views found by id and sends clicks on
 * the back and right layouts to its onViewClicked; unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument form accepts any root view.
 * The two clickable views are kept in fields so unbind can remove their listeners after clearing
 * the activity's fields.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PerformanceEfficiencyActivity_ViewBinding implements Unbinder {
  private PerformanceEfficiencyActivity target;

  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public PerformanceEfficiencyActivity_ViewBinding(PerformanceEfficiencyActivity target) {
    // Uses the decor view, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceEfficiencyActivity_ViewBinding(final PerformanceEfficiencyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type; the quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Forwards the clicked view to onViewClicked, which tells the two sources apart by id; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceEfficiencyActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutContainer = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Listeners are removed so the views stop referring to the activity through these callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
