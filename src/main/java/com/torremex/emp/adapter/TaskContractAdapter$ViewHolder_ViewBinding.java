/*
 * Binds seven text views of a TaskContractAdapter.ViewHolder, found by ID in the row view, into
 * the holder's fields, and unbind sets them back to null. The holder stays in target until then. A
 * binding can be unbound only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TaskContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskContractAdapter.ViewHolder target;

  @UiThread
  public TaskContractAdapter$ViewHolder_ViewBinding(TaskContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an ID is missing from source or names a view that is not a TextView, the lookup throws
    // with the quoted field name in its message, so the layout needs all seven IDs.
    target.tvTcPosition = Utils.findRequiredViewAsType(source, R.id.tv_tc_position, "field 'tvTcPosition'", TextView.class);
    target.tvTcBelongBook = Utils.findRequiredViewAsType(source, R.id.tv_tc_belong_book, "field 'tvTcBelongBook'", TextView.class);
    target.tvTcName = Utils.findRequiredViewAsType(source, R.id.tv_tc_name, "field 'tvTcName'", TextView.class);
    target.tvTcCreater = Utils.findRequiredViewAsType(source, R.id.tv_tc_creater, "field 'tvTcCreater'", TextView.class);
    target.tvTcNums = Utils.findRequiredViewAsType(source, R.id.tv_tc_nums, "field 'tvTcNums'", TextView.class);
    target.tvTcInfo = Utils.findRequiredViewAsType(source, R.id.tv_tc_info, "field 'tvTcInfo'", TextView.class);
    target.tvTcLook = Utils.findRequiredViewAsType(source, R.id.tv_tc_look, "field 'tvTcLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a repeated call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTcPosition = null;
    target.tvTcBelongBook = null;
    target.tvTcName = null;
    target.tvTcCreater = null;
    target.tvTcNums = null;
    target.tvTcInfo = null;
    target.tvTcLook = null;
  }
}
