/*
 * Attaches the name label, count label and child container of an AttendanceInfoAdapter row holder
 * to its fields. The constructor finds each by ID in the row's view, and unbind clears the same
 * fields.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AttendanceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceInfoAdapter.ViewHolder target;

  @UiThread
  public AttendanceInfoAdapter$ViewHolder_ViewBinding(AttendanceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAttendanceName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_name, "field 'tvAttendanceName'", TextView.class);
    target.tvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_count, "field 'tvAttendanceCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceInfoAdapter.ViewHolder target = this.target;
    // unbind can run only once: a second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttendanceName = null;
    target.tvAttendanceCount = null;
    target.layoutContainer = null;
  }
}
