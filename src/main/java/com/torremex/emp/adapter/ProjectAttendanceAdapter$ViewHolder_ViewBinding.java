/*
 * Fills the seven view fields of a ProjectAttendanceAdapter.ViewHolder, six text cells and the row
 * container, from the row view, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name, so the three clickable count cells exist before
 * onBindViewHolder attaches their listeners.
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

public class ProjectAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectAttendanceAdapter.ViewHolder target;

  @UiThread
  public ProjectAttendanceAdapter$ViewHolder_ViewBinding(ProjectAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from the row or
    // the view is not of the requested type.
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmCn = Utils.findRequiredViewAsType(source, R.id.tv_cm_cn, "field 'tvCmCn'", TextView.class);
    target.tvCmCq = Utils.findRequiredViewAsType(source, R.id.tv_cm_cq, "field 'tvCmCq'", TextView.class);
    target.tvCmZz = Utils.findRequiredViewAsType(source, R.id.tv_cm_zz, "field 'tvCmZz'", TextView.class);
    target.tvCmZc = Utils.findRequiredViewAsType(source, R.id.tv_cm_zc, "field 'tvCmZc'", TextView.class);
    target.tvCmLc = Utils.findRequiredViewAsType(source, R.id.tv_cm_lc, "field 'tvCmLc'", TextView.class);
    target.llCm = Utils.findRequiredViewAsType(source, R.id.ll_cm, "field 'llCm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAttendanceAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because target was set to null on the first call; a cleared
    // holder would also make onBindViewHolder fail on its null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmCn = null;
    target.tvCmCq = null;
    target.tvCmZz = null;
    target.tvCmZc = null;
    target.tvCmLc = null;
    target.llCm = null;
  }
}
