/*
 * Connects the four text views of an InspectionAdapter row (name, person, date and result) to its
 * ViewHolder fields, and clears them on unbind. Each lookup is by view id in the row view passed
 * in.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class InspectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionAdapter.ViewHolder target;

  @UiThread
  public InspectionAdapter$ViewHolder_ViewBinding(InspectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks this id or the view is not
    // a TextView.
    target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.tv_inspection_name, "field 'tvInspectionName'", TextView.class);
    target.tvInspectionPerson = Utils.findRequiredViewAsType(source, R.id.tv_inspection_person, "field 'tvInspectionPerson'", TextView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tv_inspection_date, "field 'tvInspectionDate'", TextView.class);
    target.tvInspectionResult = Utils.findRequiredViewAsType(source, R.id.tv_inspection_result, "field 'tvInspectionResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.tvInspectionName = null;
    target.tvInspectionPerson = null;
    target.tvInspectionDate = null;
    target.tvInspectionResult = null;
  }
}
