/*
 * Binds the five labels of a file warning row into a FileWarningAdapter.ViewHolder by resource id,
 * and clears them on unbind. Each lookup fails when its id is missing under the source view or is
 * not a TextView. A second unbind throws.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class FileWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileWarningAdapter.ViewHolder target;

  @UiThread
  public FileWarningAdapter$ViewHolder_ViewBinding(FileWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the failure message if the lookup fails.
    target.tvFwSort = Utils.findRequiredViewAsType(source, R.id.tv_fw_sort, "field 'tvFwSort'", TextView.class);
    target.tvFwName = Utils.findRequiredViewAsType(source, R.id.tv_fw_name, "field 'tvFwName'", TextView.class);
    target.tvFwNumber = Utils.findRequiredViewAsType(source, R.id.tv_fw_number, "field 'tvFwNumber'", TextView.class);
    target.tvFwRate = Utils.findRequiredViewAsType(source, R.id.tv_fw_rate, "field 'tvFwRate'", TextView.class);
    target.tvFwLook = Utils.findRequiredViewAsType(source, R.id.tv_fw_look, "field 'tvFwLook'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FileWarningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.tvFwSort = null;
    target.tvFwName = null;
    target.tvFwNumber = null;
    target.tvFwRate = null;
    target.tvFwLook = null;
  }
}
