/*
 * Connects a project progress row's five text views and two progress bars to the holder's fields,
 * and disconnects them in unbind. Each lookup is required and typed, so a missing id or a view of
 * another class fails at holder creation, with the field named in the message. unbind may run only
 * once: it checks the holder reference, then clears it, then nulls the fields.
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

public class NewProjectProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewProjectProgressListAdapter.ViewHolder target;

  @UiThread
  public NewProjectProgressListAdapter$ViewHolder_ViewBinding(
      NewProjectProgressListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.contract_tv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contract_tv'", TextView.class);
    target.allnum_tv = Utils.findRequiredViewAsType(source, R.id.allnum_tv, "field 'allnum_tv'", TextView.class);
    target.plannum_tv = Utils.findRequiredViewAsType(source, R.id.plannum_tv, "field 'plannum_tv'", TextView.class);
    target.compeletenum_tv = Utils.findRequiredViewAsType(source, R.id.compeletenum_tv, "field 'compeletenum_tv'", TextView.class);
    // The two bars are looked up as ProgressBar, so the layout must use that class, or a subclass,
    // for these ids.
    target.plan_process = Utils.findRequiredViewAsType(source, R.id.plan_process, "field 'plan_process'", ProgressBar.class);
    target.compelet_process = Utils.findRequiredViewAsType(source, R.id.compelet_process, "field 'compelet_process'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProjectProgressListAdapter.ViewHolder target = this.target;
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
