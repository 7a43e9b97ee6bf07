/*
 * Looks up the five text views of a VisaMeetAdapter row by id, assigns them to the matching
 * ViewHolder fields, and nulls them on unbind. A missing id, or a view that is not a TextView,
 * makes the constructor throw, naming the field. unbind may run once only, because it clears its
 * target before clearing the fields and throws if called again.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class VisaMeetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisaMeetAdapter.ViewHolder target;

  @UiThread
  public VisaMeetAdapter$ViewHolder_ViewBinding(VisaMeetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvVmName = Utils.findRequiredViewAsType(source, R.id.tv_vm_name, "field 'tvVmName'", TextView.class);
    target.tvVmUnit = Utils.findRequiredViewAsType(source, R.id.tv_vm_unit, "field 'tvVmUnit'", TextView.class);
    target.tvVmApproval = Utils.findRequiredViewAsType(source, R.id.tv_vm_approval, "field 'tvVmApproval'", TextView.class);
    target.tvVmBack = Utils.findRequiredViewAsType(source, R.id.tv_vm_back, "field 'tvVmBack'", TextView.class);
    target.tvEwaLook = Utils.findRequiredViewAsType(source, R.id.tv_ewa_look, "field 'tvEwaLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaMeetAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVmName = null;
    target.tvVmUnit = null;
    target.tvVmApproval = null;
    target.tvVmBack = null;
    target.tvEwaLook = null;
  }
}
