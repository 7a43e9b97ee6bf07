/*
 * Fills the three text fields of a VisaEfficiencyAdapter.ViewHolder from the row view by id, and
 * nulls them again on unbind. Each lookup throws if its id is missing or is not a TextView. unbind
 * works once only: it clears its target, then throws on a repeat call.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class VisaEfficiencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisaEfficiencyAdapter.ViewHolder target;

  @UiThread
  public VisaEfficiencyAdapter$ViewHolder_ViewBinding(VisaEfficiencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_ev_name = Utils.findRequiredViewAsType(source, R.id.tv_ev_name, "field 'tv_ev_name'", TextView.class);
    target.tv_ev_duty = Utils.findRequiredViewAsType(source, R.id.tv_ev_duty, "field 'tv_ev_duty'", TextView.class);
    target.tv_ev_date = Utils.findRequiredViewAsType(source, R.id.tv_ev_date, "field 'tv_ev_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaEfficiencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ev_name = null;
    target.tv_ev_duty = null;
    target.tv_ev_date = null;
  }
}
