/*
 * Connects ContractTransferActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. layout_back is both stored on the activity and given a listener, while
 * layout_right only gets a listener. Each lookup requires the view to exist. unbind clears the
 * fields and both listeners once and throws if it is called again.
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

/**
 * 合同移交
 */
public class ContractTransferActivity_ViewBinding implements Unbinder {
  private ContractTransferActivity target;

  private View viewLayoutBack;

  /**
   * Kept only so that unbind can remove its listener, since the activity has no field for
   * layout_right.
   */
  private View layoutRightView;

  @UiThread
  public ContractTransferActivity_ViewBinding(ContractTransferActivity target) {
    // Views are looked up under the window's decor view, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractTransferActivity_ViewBinding(final ContractTransferActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method that need this view, and it appears in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlCmMenu = Utils.findRequiredViewAsType(source, R.id.rl_cm_menu, "field 'rlCmMenu'", RecyclerView.class);
    // Looked up without a cast or field assignment, because only a click listener is attached to
    // it.
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTransferActivity target = this.target;
    // A second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.rlCmMenu = null;

    // Both listeners are removed so that neither one keeps a reference to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
