/*
 * Connects ManagerAttendanceFragment's annotated view fields to views in its inflated layout, and
 * later disconnects them. The constructor looks up each id in the source view and assigns the
 * match, cast to the field's type, directly into the fragment's fields. unbind drops the stored
 * fragment reference and then sets every one of those fields back to null. Each binding object
 * pairs with one inflated view and can be unbound once.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class ManagerAttendanceFragment_ViewBinding implements Unbinder {
  private ManagerAttendanceFragment target;

  @UiThread
  public ManagerAttendanceFragment_ViewBinding(ManagerAttendanceFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the layout lacks that id or the
    // view has another type, so the layout must keep all twelve ids with matching view types.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlAttendanceList = Utils.findRequiredViewAsType(source, R.id.xl_attendance_list, "field 'xlAttendanceList'", RecyclerView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be released; the fragment must not use
    // these fields after unbind until a new binding fills them.
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.loadingLayout = null;
    target.xlAttendanceList = null;
    target.myMainScrollView = null;
  }
}
