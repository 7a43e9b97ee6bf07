/*
 * Connects SettlementStageActivity's annotated view fields to views found by id under a root view,
 * and routes clicks on the back layout to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so setContentView must already have run. Each lookup is
 * required: a missing id or a wrong view type throws, with the quoted field name in the message.
 * unbind clears the fields and the listener, and it may run only once.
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

public class SettlementStageActivity_ViewBinding implements Unbinder {
  private SettlementStageActivity target;

  private View layoutBackView;

  @UiThread
  public SettlementStageActivity_ViewBinding(SettlementStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementStageActivity_ViewBinding(final SettlementStageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The raw view is kept so unbind can detach the listener after the activity's fields are
    // nulled.
    layoutBackView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlSs = Utils.findRequiredViewAsType(source, R.id.rl_ss, "field 'rlSs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementStageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlSs = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous click handler.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
