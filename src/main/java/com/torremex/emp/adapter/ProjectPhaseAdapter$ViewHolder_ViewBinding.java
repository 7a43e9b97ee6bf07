/*
 * Wires a ProjectPhaseAdapter.ViewHolder to its row views and releases them again. The constructor
 * finds each view by resource id in the source row, casts it to the field's type and stores it.
 * Two of the fields are progress bars and the rest are text or layout views. unbind() nulls the
 * same six fields and works only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ProjectPhaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(); null afterwards marks this binding as already cleared.
   */
  private ProjectPhaseAdapter.ViewHolder target;

  @UiThread
  public ProjectPhaseAdapter$ViewHolder_ViewBinding(ProjectPhaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all six ids or construction fails.
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'tvStageName'", TextView.class);
    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", ProgressBar.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.pbActual = Utils.findRequiredViewAsType(source, R.id.pb_actual, "field 'pbActual'", ProgressBar.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPhaseAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStageName = null;
    target.pbPlan = null;
    target.tvPlan = null;
    target.pbActual = null;
    target.tvActual = null;
    target.llView = null;
  }
}
