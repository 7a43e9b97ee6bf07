/*
 * Binds the name and count text views and the container layout of a NewAttendanceInfoAdapter
 * holder to views found in the row's root view. unbind later sets them to null. Clearing the
 * stored target makes any repeated unbind throw.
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

public class NewAttendanceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAttendanceInfoAdapter.ViewHolder target;

  @UiThread
  public NewAttendanceInfoAdapter$ViewHolder_ViewBinding(
      final NewAttendanceInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type. The quoted
    // field name appears in that message.
    target.tvAttendanceName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_name, "field 'tvAttendanceName'", TextView.class);
    target.tvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_count, "field 'tvAttendanceCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAttendanceInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently setting already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttendanceName = null;
    target.tvAttendanceCount = null;
    target.layoutContainer = null;
  }
}
