/*
 * Binds a ComprehensiveInfoListAdapter.ViewHolder's six view fields to views found by id under the
 * row's root view, and clears them again. The constructor fills every field in one pass. unbind
 * nulls the target reference and each field, and it can succeed only once.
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

public class ComprehensiveInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComprehensiveInfoListAdapter.ViewHolder target;

  @UiThread
  public ComprehensiveInfoListAdapter$ViewHolder_ViewBinding(ComprehensiveInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing under source or the
    // view is not the declared type, so layout mismatches surface when the holder is created.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.zcCountTv = Utils.findRequiredViewAsType(source, R.id.zc_count_tv, "field 'zcCountTv'", TextView.class);
    target.zzCountTv = Utils.findRequiredViewAsType(source, R.id.zz_count_tv, "field 'zzCountTv'", TextView.class);
    target.lzCountTv = Utils.findRequiredViewAsType(source, R.id.lz_count_tv, "field 'lzCountTv'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveInfoListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.typeNameTv = null;
    target.zcCountTv = null;
    target.zzCountTv = null;
    target.lzCountTv = null;
    target.layoutRow = null;
  }
}
