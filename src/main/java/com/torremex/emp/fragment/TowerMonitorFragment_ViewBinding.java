/*
 * Connects TowerMonitorFragment's annotated view fields to the views in an inflated layout and
 * later detaches them. The constructor looks up each id in the source view and stores it on the
 * fragment. unbind nulls the same fields and may be called once.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class TowerMonitorFragment_ViewBinding implements Unbinder {
  private TowerMonitorFragment target;

  @UiThread
  public TowerMonitorFragment_ViewBinding(TowerMonitorFragment target, View source) {
    // Kept so unbind can find the same fragment; a null value marks the bindings as cleared.
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvFiveValue = Utils.findRequiredViewAsType(source, R.id.tv_five_value, "field 'tvFiveValue'", TextView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlTower = Utils.findRequiredViewAsType(source, R.id.rl_tower, "field 'rlTower'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerMonitorFragment target = this.target;
    // A second unbind reaches this check after the first has set target to null and throws, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance reads as unbound even though the
    // fragment object itself is not released.
    this.target = null;

    // After this point, fragment code that touches these views would see null, including network
    // callbacks that arrive later.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.tvFive = null;
    target.tvFiveValue = null;
    target.llFive = null;
    target.loadingLayout = null;
    target.rlTower = null;
  }
}
