/*
 * Connects the three text views of one technology-efficiency row to the holder's fields, and
 * disconnects them again. The constructor looks each view up in the row by id; unbind drops its
 * own reference before clearing the fields, so a second unbind throws instead of running twice.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TechnologyEfficiencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnologyEfficiencyAdapter.ViewHolder target;

  @UiThread
  public TechnologyEfficiencyAdapter$ViewHolder_ViewBinding(TechnologyEfficiencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view found there is not a TextView.
    target.tv_ev_name = Utils.findRequiredViewAsType(source, R.id.tv_ev_name, "field 'tv_ev_name'", TextView.class);
    target.tv_ev_duty = Utils.findRequiredViewAsType(source, R.id.tv_ev_duty, "field 'tv_ev_duty'", TextView.class);
    target.tv_ev_date = Utils.findRequiredViewAsType(source, R.id.tv_ev_date, "field 'tv_ev_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologyEfficiencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ev_name = null;
    target.tv_ev_duty = null;
    target.tv_ev_date = null;
  }
}
