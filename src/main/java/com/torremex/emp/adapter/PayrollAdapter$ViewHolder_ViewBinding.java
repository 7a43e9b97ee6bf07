/*
 * Butter Knife binding for the payroll row holder: the constructor fetches five TextViews and the
 * row's LinearLayout from the inflated row by id and assigns them to the holder, and unbind drops
 * all six references. Each lookup fails if the layout has no view with that id.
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

public class PayrollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollAdapter.ViewHolder target;

  @UiThread
  public PayrollAdapter$ViewHolder_ViewBinding(PayrollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPlMonth = Utils.findRequiredViewAsType(source, R.id.tv_pl_month, "field 'tvPlMonth'", TextView.class);
    target.tvPlClass = Utils.findRequiredViewAsType(source, R.id.tv_pl_class, "field 'tvPlClass'", TextView.class);
    target.tvPlDays = Utils.findRequiredViewAsType(source, R.id.tv_pl_days, "field 'tvPlDays'", TextView.class);
    target.tvPlMoney = Utils.findRequiredViewAsType(source, R.id.tv_pl_money, "field 'tvPlMoney'", TextView.class);
    target.tvPlRemark = Utils.findRequiredViewAsType(source, R.id.tv_pl_remark, "field 'tvPlRemark'", TextView.class);
    // llView is the container whose background the adapter alternates from row to row.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlMonth = null;
    target.tvPlClass = null;
    target.tvPlDays = null;
    target.tvPlMoney = null;
    target.tvPlRemark = null;
    target.llView = null;
  }
}
