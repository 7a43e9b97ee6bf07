/*
 * Wires a ProjectProgressDetailAdapter.ViewHolder to its row views and releases them again. The
 * constructor finds five text views and two progress bars by resource id in the source row, casts
 * each one to its field's type and stores it on the holder. Each lookup is required and is given
 * the field name for its error message. unbind() nulls all seven fields and may run only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ProjectProgressDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind() runs; null afterwards marks this binding as cleared.
   */
  private ProjectProgressDetailAdapter.ViewHolder target;

  @UiThread
  public ProjectProgressDetailAdapter$ViewHolder_ViewBinding(
      ProjectProgressDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain every one of these ids, or construction fails at the first one
    // that is missing.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contract_tv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contract_tv'", TextView.class);
    target.allnum_tv = Utils.findRequiredViewAsType(source, R.id.allnum_tv, "field 'allnum_tv'", TextView.class);
    target.plannum_tv = Utils.findRequiredViewAsType(source, R.id.plannum_tv, "field 'plannum_tv'", TextView.class);
    target.compeletenum_tv = Utils.findRequiredViewAsType(source, R.id.compeletenum_tv, "field 'compeletenum_tv'", TextView.class);
    target.plan_process = Utils.findRequiredViewAsType(source, R.id.plan_process, "field 'plan_process'", ProgressBar.class);
    target.compelet_process = Utils.findRequiredViewAsType(source, R.id.compelet_process, "field 'compelet_process'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressDetailAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.contract_tv = null;
    target.allnum_tv = null;
    target.plannum_tv = null;
    target.compeletenum_tv = null;
    target.plan_process = null;
    target.compelet_process = null;
  }
}
