/*
 * Looks up each child view of one TractSafeManageAdapter row by its resource id and stores it in
 * the matching ViewHolder field, then clears those fields on unbind. The constructor does every
 * lookup at once, so the holder is fully populated as soon as it returns. unbind can run only
 * once: it nulls its own target first, and a second call throws.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TractSafeManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TractSafeManageAdapter.ViewHolder target;

  @UiThread
  public TractSafeManageAdapter$ViewHolder_ViewBinding(TractSafeManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class. Every id listed here must therefore exist in the row
    // layout with that widget type.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.projectTypeIv = Utils.findRequiredViewAsType(source, R.id.project_type_iv, "field 'projectTypeIv'", ImageView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dclsCountTv = Utils.findRequiredViewAsType(source, R.id.dcls_count_tv, "field 'dclsCountTv'", TextView.class);
    target.ycssCountTv = Utils.findRequiredViewAsType(source, R.id.ycss_count_tv, "field 'ycssCountTv'", TextView.class);
    target.dshsCountTv = Utils.findRequiredViewAsType(source, R.id.dshs_count_tv, "field 'dshsCountTv'", TextView.class);
    target.yclsCountTv = Utils.findRequiredViewAsType(source, R.id.ycls_count_tv, "field 'yclsCountTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'totalCountTv'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TractSafeManageAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.serialTv = null;
    target.projectTypeIv = null;
    target.projectNameTv = null;
    target.projectAreaTv = null;
    target.nameTv = null;
    target.dclsCountTv = null;
    target.ycssCountTv = null;
    target.dshsCountTv = null;
    target.yclsCountTv = null;
    target.totalCountTv = null;
    target.llView = null;
  }
}
