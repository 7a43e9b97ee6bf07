/*
 * Fills the project name, area and container fields of a DataMonitorListAdapter.ViewHolder from
 * its row, and unbind clears them again. unbind may run only once. Each lookup fails if its id is
 * missing or holds another view type.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class DataMonitorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataMonitorListAdapter.ViewHolder target;

  @UiThread
  public DataMonitorListAdapter$ViewHolder_ViewBinding(DataMonitorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMonitorListAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectNameTv = null;
    target.projectAreaTv = null;
    target.layoutContainer = null;
  }
}
