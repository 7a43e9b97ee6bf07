/*
 * Connects the fourteen view fields of AttendanceMachineFragment to views inside its inflated
 * layout. onCreateView constructs it through ButterKnife.bind(this, mView), with mView as the
 * source. unbind nulls the same fourteen fields. Unlike the dialog binding, it attaches no click
 * listeners.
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

public class AttendanceMachineFragment_ViewBinding implements Unbinder {
  private AttendanceMachineFragment target;

  @UiThread
  public AttendanceMachineFragment_ViewBinding(AttendanceMachineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error.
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
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    // Every field is set before onCreateView goes on to initView, which relies on all of them
    // being non-null.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMachineFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code in the fragment that touches these fields, such as caculateNum or the
    // response callbacks, would find them null.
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
    target.rlMachine = null;
    target.loadingLayout = null;
  }
}
