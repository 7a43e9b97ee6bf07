/*
 * Connects CargoElevatorActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back layout to onViewClicked; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 * Each lookup is required: a missing id or a view of the wrong type throws instead of leaving a
 * field null.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CargoElevatorActivity_ViewBinding implements Unbinder {
  private CargoElevatorActivity target;

  /**
   * Keeps the back layout after binding so that unbind can remove the click listener attached to
   * it.
   */
  private View view2131296679;

  @UiThread
  public CargoElevatorActivity_ViewBinding(CargoElevatorActivity target) {
    // The decor view holds the whole window, so every id set by setContentView is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoElevatorActivity_ViewBinding(final CargoElevatorActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Rapid repeated taps are filtered before doClick runs, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlElevator = Utils.findRequiredViewAsType(source, R.id.rl_elevator, "field 'rlElevator'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoElevatorActivity target = this.target;
    // A second unbind throws. Clearing target first means every call after the first one fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlElevator = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
