/*
 * Wires the five text views of a TaskBookAdapter.ViewHolder to views found by ID in its row view,
 * and later releases them. The constructor fills the holder's fields. unbind nulls those fields,
 * and after that the binding can't be used again.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TaskBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskBookAdapter.ViewHolder target;

  @UiThread
  public TaskBookAdapter$ViewHolder_ViewBinding(TaskBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the ID is absent from source or the view is not a TextView, each lookup fails with an
    // exception naming the quoted field, so the row layout must contain all five IDs.
    target.tvTbPosition = Utils.findRequiredViewAsType(source, R.id.tv_tb_position, "field 'tvTbPosition'", TextView.class);
    target.tvTbNumber = Utils.findRequiredViewAsType(source, R.id.tv_tb_number, "field 'tvTbNumber'", TextView.class);
    target.tvTbName = Utils.findRequiredViewAsType(source, R.id.tv_tb_name, "field 'tvTbName'", TextView.class);
    target.tvTbCount = Utils.findRequiredViewAsType(source, R.id.tv_tb_count, "field 'tvTbCount'", TextView.class);
    target.tvTbManager = Utils.findRequiredViewAsType(source, R.id.tv_tb_manager, "field 'tvTbManager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookAdapter.ViewHolder target = this.target;
    // target is nulled on the first call before the fields are, so any second unbind call stops
    // here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTbPosition = null;
    target.tvTbNumber = null;
    target.tvTbName = null;
    target.tvTbCount = null;
    target.tvTbManager = null;
  }
}
