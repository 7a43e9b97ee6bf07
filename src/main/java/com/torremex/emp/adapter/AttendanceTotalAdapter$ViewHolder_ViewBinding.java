/*
 * Attaches the five views of an AttendanceTotalAdapter row holder to its fields: position, name,
 * station, attendance label and the row layout. The constructor finds each by ID in the row's view
 * and checks its type. unbind clears the same five fields.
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

public class AttendanceTotalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceTotalAdapter.ViewHolder target;

  @UiThread
  public AttendanceTotalAdapter$ViewHolder_ViewBinding(AttendanceTotalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tvPositon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvAtendance = Utils.findRequiredViewAsType(source, R.id.tv_atendance, "field 'tvAtendance'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceTotalAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositon = null;
    target.tvName = null;
    target.tvStation = null;
    target.tvAtendance = null;
    target.layoutRow = null;
  }
}
