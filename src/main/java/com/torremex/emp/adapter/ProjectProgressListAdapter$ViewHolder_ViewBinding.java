/*
 * Wires a ProjectProgressListAdapter.ViewHolder to its row views and releases them again. The
 * constructor finds two progress bars and three text views by resource id in the source row and
 * stores each one, cast to its field's type. unbind() nulls the same five fields and can succeed
 * only once.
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

public class ProjectProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards means the bindings are gone.
   */
  private ProjectProgressListAdapter.ViewHolder target;

  @UiThread
  public ProjectProgressListAdapter$ViewHolder_ViewBinding(ProjectProgressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All five lookups are required, so the row layout must define every id.
    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", ProgressBar.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.pbActual = Utils.findRequiredViewAsType(source, R.id.pb_actual, "field 'pbActual'", ProgressBar.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressListAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbPlan = null;
    target.tvPlan = null;
    target.pbActual = null;
    target.tvActual = null;
    target.tvCreateTime = null;
  }
}
