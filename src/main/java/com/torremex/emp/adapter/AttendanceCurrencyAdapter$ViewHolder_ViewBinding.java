/*
 * Attaches the six views of an AttendanceCurrencyAdapter row holder to its fields, and detaches
 * them again. The constructor looks up each view by ID in the row's view. The TextView lookups
 * also check the view's type. unbind then clears the same six fields.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AttendanceCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceCurrencyAdapter.ViewHolder target;

  @UiThread
  public AttendanceCurrencyAdapter$ViewHolder_ViewBinding(
      AttendanceCurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.child_time_tv = Utils.findRequiredViewAsType(source, R.id.child_time_tv, "field 'child_time_tv'", TextView.class);
    target.child_worker_name_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_name_tv, "field 'child_worker_name_tv'", TextView.class);
    target.child_worker_cql_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_cql_tv, "field 'child_worker_cql_tv'", TextView.class);
    target.child_ranking_tv = Utils.findRequiredViewAsType(source, R.id.child_ranking_tv, "field 'child_ranking_tv'", TextView.class);
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCurrencyAdapter.ViewHolder target = this.target;
    // unbind works only once: a second call finds target already null and throws instead of
    // clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first means the holder is released even if code later
    // touches the fields.
    this.target = null;

    target.child_time_tv = null;
    target.child_worker_name_tv = null;
    target.child_worker_cql_tv = null;
    target.child_ranking_tv = null;
    target.line_top = null;
    target.line_bottom = null;
  }
}
