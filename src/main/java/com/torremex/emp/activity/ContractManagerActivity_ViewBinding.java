/*
 * Connects a ContractManagerActivity's fields to its layout views and routes back-row clicks to
 * onViewClicked through a debounced listener; unbind clears the six fields and that listener, and
 * may be called only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ContractManagerActivity_ViewBinding implements Unbinder {
  private ContractManagerActivity target;

  /**
   * Only the back row gets a listener, so it is the only view kept for unbind.
   */
  private View layoutBackView;

  @UiThread
  public ContractManagerActivity_ViewBinding(ContractManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractManagerActivity_ViewBinding(final ContractManagerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right row is looked up but given no click listener, consistent with the activity's
    // onClick listing only the back row.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlTmMenu = Utils.findRequiredViewAsType(source, R.id.rl_tm_menu, "field 'rlTmMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlTmMenu = null;

    // Removing the listener drops its captured reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
