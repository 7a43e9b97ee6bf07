/*
 * Fills the five view fields of a PresentWorkerListAdapter.ViewHolder from the row view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by its name, so
 * every field, the attendance button included, is set before onBindViewHolder writes text or
 * attaches a listener.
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

public class PresentWorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresentWorkerListAdapter.ViewHolder target;

  @UiThread
  public PresentWorkerListAdapter$ViewHolder_ViewBinding(
      PresentWorkerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row missing any of these ids, or holding a view of another type there, makes the lookup
    // throw with the quoted field name.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.workerNameTv = Utils.findRequiredViewAsType(source, R.id.worker_name_tv, "field 'workerNameTv'", TextView.class);
    target.dutyNameTv = Utils.findRequiredViewAsType(source, R.id.duty_name_tv, "field 'dutyNameTv'", TextView.class);
    target.kaoqinBtn = Utils.findRequiredViewAsType(source, R.id.kaoqin_btn, "field 'kaoqinBtn'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentWorkerListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.workerNameTv = null;
    target.dutyNameTv = null;
    target.kaoqinBtn = null;
    target.layoutRow = null;
  }
}
