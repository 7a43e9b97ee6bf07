/*
 * Looks up the six text views of a TaskBookContractManagerAdapter.ViewHolder by ID in its row view
 * and stores them in the holder. unbind later nulls them all. The binding keeps the holder until
 * unbind, which can run only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TaskBookContractManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskBookContractManagerAdapter.ViewHolder target;

  @UiThread
  public TaskBookContractManagerAdapter$ViewHolder_ViewBinding(
      TaskBookContractManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing ID, or a view that is not a TextView, raises an exception naming the quoted field,
    // so the row layout must supply all six IDs.
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmBelong = Utils.findRequiredViewAsType(source, R.id.tv_cm_belong, "field 'tvCmBelong'", TextView.class);
    target.tvCmName = Utils.findRequiredViewAsType(source, R.id.tv_cm_name, "field 'tvCmName'", TextView.class);
    target.tvCmCreator = Utils.findRequiredViewAsType(source, R.id.tv_cm_creator, "field 'tvCmCreator'", TextView.class);
    target.tvCmInfo = Utils.findRequiredViewAsType(source, R.id.tv_cm_info, "field 'tvCmInfo'", TextView.class);
    target.tvCmLook = Utils.findRequiredViewAsType(source, R.id.tv_cm_look, "field 'tvCmLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookContractManagerAdapter.ViewHolder target = this.target;
    // The first call set target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmBelong = null;
    target.tvCmName = null;
    target.tvCmCreator = null;
    target.tvCmInfo = null;
    target.tvCmLook = null;
  }
}
