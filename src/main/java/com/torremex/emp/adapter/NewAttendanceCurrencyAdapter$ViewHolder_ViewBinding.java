/*
 * Binds the four text views of a NewAttendanceCurrencyAdapter row holder to views found in the
 * row's root view, and clears them again on unbind. The constructor fills the holder's fields.
 * unbind sets those fields and the stored target to null, so a later call can tell that the
 * bindings are already gone.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class NewAttendanceCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAttendanceCurrencyAdapter.ViewHolder target;

  @UiThread
  public NewAttendanceCurrencyAdapter$ViewHolder_ViewBinding(
      final NewAttendanceCurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or is not a
    // TextView. The quoted field name is used in that error message.
    target.child_time_tv = Utils.findRequiredViewAsType(source, R.id.child_time_tv, "field 'child_time_tv'", TextView.class);
    target.child_worker_name_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_name_tv, "field 'child_worker_name_tv'", TextView.class);
    target.child_worker_cql_tv = Utils.findRequiredViewAsType(source, R.id.child_worker_cql_tv, "field 'child_worker_cql_tv'", TextView.class);
    target.child_ranking_tv = Utils.findRequiredViewAsType(source, R.id.child_ranking_tv, "field 'child_ranking_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAttendanceCurrencyAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here with IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child_time_tv = null;
    target.child_worker_name_tv = null;
    target.child_worker_cql_tv = null;
    target.child_ranking_tv = null;
  }
}
