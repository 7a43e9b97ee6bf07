/*
 * Binds a ClassManagerAdapter.ViewHolder's six view fields to views found by id under the row's
 * root view, and clears them again. The constructor fills every field in one pass. unbind nulls
 * both its own target reference and each field, so a binding can be unbound only once.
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

public class ClassManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassManagerAdapter.ViewHolder target;

  @UiThread
  public ClassManagerAdapter$ViewHolder_ViewBinding(ClassManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and throws an exception naming the
    // field if the view is absent or has another type, so a layout missing any of these ids fails
    // when the holder is created.
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmCn = Utils.findRequiredViewAsType(source, R.id.tv_cm_cn, "field 'tvCmCn'", TextView.class);
    target.tvCmZz = Utils.findRequiredViewAsType(source, R.id.tv_cm_zz, "field 'tvCmZz'", TextView.class);
    target.tvCmZc = Utils.findRequiredViewAsType(source, R.id.tv_cm_zc, "field 'tvCmZc'", TextView.class);
    target.tvCmLc = Utils.findRequiredViewAsType(source, R.id.tv_cm_lc, "field 'tvCmLc'", TextView.class);
    target.llCm = Utils.findRequiredViewAsType(source, R.id.ll_cm, "field 'llCm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManagerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmPosition = null;
    target.tvCmCn = null;
    target.tvCmZz = null;
    target.tvCmZc = null;
    target.tvCmLc = null;
    target.llCm = null;
  }
}
