/*
 * Fills the five text views and the row LinearLayout of a TeamAttendanceListAdapter.ViewHolder by
 * ID from its row view, and unbind clears them again. The holder is kept in target until unbind,
 * which can run only once.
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

public class TeamAttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAttendanceListAdapter.ViewHolder target;

  @UiThread
  public TeamAttendanceListAdapter$ViewHolder_ViewBinding(TeamAttendanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a wrong view type throws an exception naming the quoted field; layoutRow
    // must be a LinearLayout and the other five TextViews.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.zcCountTv = Utils.findRequiredViewAsType(source, R.id.zc_count_tv, "field 'zcCountTv'", TextView.class);
    target.zzCountTv = Utils.findRequiredViewAsType(source, R.id.zz_count_tv, "field 'zzCountTv'", TextView.class);
    target.lzCountTv = Utils.findRequiredViewAsType(source, R.id.lz_count_tv, "field 'lzCountTv'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttendanceListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any other call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.typeNameTv = null;
    target.zcCountTv = null;
    target.zzCountTv = null;
    target.lzCountTv = null;
    target.layoutRow = null;
  }
}
