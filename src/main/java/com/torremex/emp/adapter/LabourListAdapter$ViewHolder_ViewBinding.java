/*
 * Binds the name, label and date text views of a LabourListAdapter row to its ViewHolder by view
 * id, and releases them on unbind.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class LabourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabourListAdapter.ViewHolder target;

  @UiThread
  public LabourListAdapter$ViewHolder_ViewBinding(LabourListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an error naming the field.
    target.tvLeName = Utils.findRequiredViewAsType(source, R.id.tv_le_name, "field 'tvLeName'", TextView.class);
    target.tvLeType = Utils.findRequiredViewAsType(source, R.id.tv_le_type, "field 'tvLeType'", TextView.class);
    target.tvLeDate = Utils.findRequiredViewAsType(source, R.id.tv_le_date, "field 'tvLeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabourListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeName = null;
    target.tvLeType = null;
    target.tvLeDate = null;
  }
}
