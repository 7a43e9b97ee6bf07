/*
 * Connects ShenpiApprovalActivity's annotated view fields to views found by id under a root view.
 * Click listeners on the back layout, the right layout and the sure button all forward to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it
 * needs the content view to be set first. Any missing id or wrong view type throws, naming the
 * field in the message. unbind nulls the seven fields and detaches the three listeners, and it may
 * run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ShenpiApprovalActivity_ViewBinding implements Unbinder {
  private ShenpiApprovalActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners independently of
   * the activity's fields.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  @UiThread
  public ShenpiApprovalActivity_ViewBinding(ShenpiApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenpiApprovalActivity_ViewBinding(final ShenpiApprovalActivity target, View source) {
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
    // The right layout gets a click listener, unlike in SettlementStageActivity, because it is
    // listed in this activity's OnClick ids.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the sure button reach onViewClicked, which starts validation and submission.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The opinion field has no listener; it is only read when the form is submitted.
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenpiApprovalActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.describeEt = null;

    // Detaching each listener ensures none of the views keeps the activity reachable after
    // unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
