/*
 * Connects ChiefAttendanceFragment's annotated view fields to the views of its inflated layout and
 * releases them again. ButterKnife.bind creates this object, whose constructor assigns each field
 * from the root view it is given, and unbind sets them back to null.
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

/**
 * Holds the fragment until unbind so unbind can reach its fields; a null target marks the bindings
 * as cleared.
 */
public class ChiefAttendanceFragment_ViewBinding implements Unbinder {
    private ChiefAttendanceFragment target;

    /**
     * Each lookup requires the view id to exist under source with the stated type, otherwise it
     * throws with the quoted field name in the message; fields are assigned in order, so a failure
     * leaves the earlier ones set.
     */
    @UiThread
    public ChiefAttendanceFragment_ViewBinding(ChiefAttendanceFragment target, View source) {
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
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.xlAttendanceList = Utils.findRequiredViewAsType(source, R.id.xl_attendance_list, "field 'xlAttendanceList'", RecyclerView.class);
        target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiefAttendanceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated call fail at the check above.
        this.target = null;

        // Nulling every view field stops the fragment from referring to the released view
        // hierarchy.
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
