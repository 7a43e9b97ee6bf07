/*
 * Fills the five view fields of an EarthWorkApprovalAdapter row holder by id, including the nested
 * RecyclerView for discard entries, and clears them on unbind. unbind drops its target before
 * clearing, so a second call throws instead of touching the holder again.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EarthWorkApprovalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarthWorkApprovalAdapter.ViewHolder target;

  @UiThread
  public EarthWorkApprovalAdapter$ViewHolder_ViewBinding(EarthWorkApprovalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEwaFill = Utils.findRequiredViewAsType(source, R.id.tv_ewa_fill, "field 'tvEwaFill'", TextView.class);
    target.tvEwaFillAmount = Utils.findRequiredViewAsType(source, R.id.tv_ewa_fill_amount, "field 'tvEwaFillAmount'", TextView.class);
    // rl_discard must be a RecyclerView in the row layout. A missing id or a view of another type
    // makes the lookup throw with the quoted field name.
    target.rlDiscard = Utils.findRequiredViewAsType(source, R.id.rl_discard, "field 'rlDiscard'", RecyclerView.class);
    target.tvEwaApproval = Utils.findRequiredViewAsType(source, R.id.tv_ewa_approval, "field 'tvEwaApproval'", TextView.class);
    target.tvEwaLook = Utils.findRequiredViewAsType(source, R.id.tv_ewa_look, "field 'tvEwaLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthWorkApprovalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEwaFill = null;
    target.tvEwaFillAmount = null;
    target.rlDiscard = null;
    target.tvEwaApproval = null;
    target.tvEwaLook = null;
  }
}
