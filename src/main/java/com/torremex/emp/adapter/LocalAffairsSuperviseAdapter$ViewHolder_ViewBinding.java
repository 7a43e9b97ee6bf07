/*
 * Binds the five text views of a LocalAffairsSuperviseAdapter.ViewHolder to views found by id
 * inside an item layout, and later clears them. The constructor stores the holder and fills each
 * field from the source view. unbind drops the holder reference and nulls the five fields, and it
 * can succeed only once per binding.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class LocalAffairsSuperviseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalAffairsSuperviseAdapter.ViewHolder target;

  @UiThread
  public LocalAffairsSuperviseAdapter$ViewHolder_ViewBinding(
      LocalAffairsSuperviseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view found is not a
    // TextView, so a mismatched layout fails when the holder is built rather than later.
    target.tvLaslName = Utils.findRequiredViewAsType(source, R.id.tv_lasl_name, "field 'tvLaslName'", TextView.class);
    target.tvLaslStatus = Utils.findRequiredViewAsType(source, R.id.tv_lasl_status, "field 'tvLaslStatus'", TextView.class);
    target.tvLaslFqr = Utils.findRequiredViewAsType(source, R.id.tv_lasl_fqr, "field 'tvLaslFqr'", TextView.class);
    target.tvLaslClr = Utils.findRequiredViewAsType(source, R.id.tv_lasl_clr, "field 'tvLaslClr'", TextView.class);
    target.tvLaslDate = Utils.findRequiredViewAsType(source, R.id.tv_lasl_date, "field 'tvLaslDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaslName = null;
    target.tvLaslStatus = null;
    target.tvLaslFqr = null;
    target.tvLaslClr = null;
    target.tvLaslDate = null;
  }
}
