/*
 * Attaches the three text views of an IssueAdapter row (create date, status and result date) to
 * its ViewHolder fields by view id, and detaches them on unbind.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class IssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IssueAdapter.ViewHolder target;

  @UiThread
  public IssueAdapter$ViewHolder_ViewBinding(IssueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the row or its view is not a TextView.
    target.tv_issue_credatedate = Utils.findRequiredViewAsType(source, R.id.tv_issue_credatedate, "field 'tv_issue_credatedate'", TextView.class);
    target.tv_issue_status = Utils.findRequiredViewAsType(source, R.id.tv_issue_status, "field 'tv_issue_status'", TextView.class);
    target.tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tv_issue_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_issue_credatedate = null;
    target.tv_issue_status = null;
    target.tv_issue_date = null;
  }
}
