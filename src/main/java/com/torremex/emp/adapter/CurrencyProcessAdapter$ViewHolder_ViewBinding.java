/*
 * Fills the seven view fields of a CurrencyProcessAdapter.ViewHolder with the matching child views
 * of its row, and empties them again on unbind. The constructor looks up each id in the source
 * view and casts it to the field's type. unbind nulls the same fields and works once per binding.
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

public class CurrencyProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyProcessAdapter.ViewHolder target;

  @UiThread
  public CurrencyProcessAdapter$ViewHolder_ViewBinding(CurrencyProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids, or with a view of another
    // type, fails here with an exception that names the quoted field.
    target.tvLasdpNum = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_num, "field 'tvLasdpNum'", TextView.class);
    target.tvLasdpClr = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_clr, "field 'tvLasdpClr'", TextView.class);
    target.tvLasdpStatus = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_status, "field 'tvLasdpStatus'", TextView.class);
    target.tvLasdpDate = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_date, "field 'tvLasdpDate'", TextView.class);
    target.tvLasdpRemark = Utils.findRequiredViewAsType(source, R.id.tv_lasdp_remark, "field 'tvLasdpRemark'", TextView.class);
    target.linear_iv = Utils.findRequiredViewAsType(source, R.id.linear_iv, "field 'linear_iv'", LinearLayout.class);
    target.linear_file = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linear_file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyProcessAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the holder's fields, so a repeated call
    // reaches the check above.
    this.target = null;

    target.tvLasdpNum = null;
    target.tvLasdpClr = null;
    target.tvLasdpStatus = null;
    target.tvLasdpDate = null;
    target.tvLasdpRemark = null;
    target.linear_iv = null;
    target.linear_file = null;
  }
}
