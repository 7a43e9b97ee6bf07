/*
 * Binds and releases the twelve view fields of OtherAttendanceFragment. The constructor looks up
 * each view by id in the given root view and casts it to its declared type. unbind clears every
 * field and the target reference, so neither this binding nor the fragment keeps the views.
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

public class OtherAttendanceFragment_ViewBinding implements Unbinder {
  private OtherAttendanceFragment target;

  @UiThread
  public OtherAttendanceFragment_ViewBinding(OtherAttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another type; the quoted field name goes into that error message.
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

  @CallSuper
  @Override
  public void unbind() {
    OtherAttendanceFragment target = this.target;
    // unbind may run only once, because the first call sets target to null and a second call then
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the fragment even though
    // the fragment lives on.
    this.target = null;

    // Nulling the fields lets the views be released while the fragment stays alive; the fragment
    // would see null if it used them afterwards.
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
