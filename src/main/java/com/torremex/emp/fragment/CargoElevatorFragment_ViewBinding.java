/*
 * Connects CargoElevatorFragment's view fields to the views of its inflated layout, and
 * disconnects them again. ButterKnife.bind(this, mView) in the fragment's onCreateView builds this
 * object for the new view tree. The constructor looks up each id inside that tree and stores the
 * view in the matching fragment field. The string passed with each lookup names the field in the
 * error raised when a view is missing or has the wrong type. unbind sets every one of those fields
 * back to null.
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

public class CargoElevatorFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind. A null value marks the bindings as already cleared.
   */
  private CargoElevatorFragment target;

  @UiThread
  public CargoElevatorFragment_ViewBinding(CargoElevatorFragment target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvFiveLine = Utils.findRequiredViewAsType(source, R.id.tv_five_line, "field 'tvFiveLine'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvFiveValue = Utils.findRequiredViewAsType(source, R.id.tv_five_value, "field 'tvFiveValue'", TextView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The RecyclerView binding is the one initView later uses to attach the adapter and layout
    // manager.
    target.rlElevator = Utils.findRequiredViewAsType(source, R.id.rl_elevator, "field 'rlElevator'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoElevatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwoLine = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThreeLine = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFourLine = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.tvFiveLine = null;
    target.tvFive = null;
    target.tvFiveValue = null;
    target.llFive = null;
    target.loadingLayout = null;
    target.rlElevator = null;
  }
}
