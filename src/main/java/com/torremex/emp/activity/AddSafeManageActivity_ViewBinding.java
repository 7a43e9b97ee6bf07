/*
 * Wires the views of AddSafeManageActivity's layout into that activity's fields and sends clicks
 * on seven of them to its single onViewClicked handler. The constructor looks up each id under a
 * source view and casts the view to the field's type. For each clickable view it also keeps the
 * view in a private field, so unbind can later remove the listener. unbind can succeed only once:
 * it nulls every bound field on the activity, detaches those listeners, and throws if called
 * again.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AddSafeManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AddSafeManageActivity target;

  /**
   * Each of these *Click fields holds the same view object whose listener the constructor set. It
   * is kept only so unbind can clear that listener and drop the reference.
   */
  private View layoutBackClick;

  private View layoutRightClick;

  private View sureBtnClick;

  private View layoutZrrClick;

  private View layoutYxjClick;

  private View layoutQuestionTypeClick;

  private View approvalFlagIvClick;

  @UiThread
  public AddSafeManageActivity_ViewBinding(AddSafeManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSafeManageActivity_ViewBinding(final AddSafeManageActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: one lookup result is both cast into the activity's field
    // and stored for unbind, so both refer to the same object.
    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type. A layout without one of these ids fails here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClick = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier click is still pending
    // re-enable, so a fast double tap reaches onViewClicked once. Each listener passes the clicked
    // view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zrrTv = Utils.findRequiredViewAsType(source, R.id.zrr_tv, "field 'zrrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zrr, "field 'layoutZrr' and method 'onViewClicked'");
    target.layoutZrr = Utils.castView(view, R.id.layout_zrr, "field 'layoutZrr'", LinearLayout.class);
    layoutZrrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yxjTv = Utils.findRequiredViewAsType(source, R.id.yxj_tv, "field 'yxjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yxj, "field 'layoutYxj' and method 'onViewClicked'");
    target.layoutYxj = Utils.castView(view, R.id.layout_yxj, "field 'layoutYxj'", LinearLayout.class);
    layoutYxjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so unbind only nulls their fields.
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.tv_textlength = Utils.findRequiredViewAsType(source, R.id.tv_textlength, "field 'tv_textlength'", TextView.class);
    target.describeLocationEt = Utils.findRequiredViewAsType(source, R.id.location_describe_et, "field 'describeLocationEt'", EditText.class);
    target.tvLocationTextlength = Utils.findRequiredViewAsType(source, R.id.tv_location_textlength, "field 'tvLocationTextlength'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_question_type, "field 'layoutQuestionType' and method 'onViewClicked'");
    target.layoutQuestionType = Utils.castView(view, R.id.layout_question_type, "field 'layoutQuestionType'", LinearLayout.class);
    layoutQuestionTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_flag_iv, "field 'approvalFlagIv' and method 'onViewClicked'");
    target.approvalFlagIv = Utils.castView(view, R.id.approval_flag_iv, "field 'approvalFlagIv'", ImageView.class);
    approvalFlagIvClick = view;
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
    AddSafeManageActivity target = this.target;
    // This check makes a second unbind fail at once, before it would call setOnClickListener on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.zrrTv = null;
    target.layoutZrr = null;
    target.yxjTv = null;
    target.layoutYxj = null;
    target.imageRecyclerView = null;
    target.describeEt = null;
    target.tv_textlength = null;
    target.describeLocationEt = null;
    target.tvLocationTextlength = null;
    target.questionTypeTv = null;
    target.layoutQuestionType = null;
    target.approvalFlagIv = null;

    // Each anonymous listener holds the activity through the captured target parameter. Removing
    // the listeners stops the views from keeping the activity reachable.
    layoutBackClick.setOnClickListener(null);
    layoutBackClick = null;
    layoutRightClick.setOnClickListener(null);
    layoutRightClick = null;
    sureBtnClick.setOnClickListener(null);
    sureBtnClick = null;
    layoutZrrClick.setOnClickListener(null);
    layoutZrrClick = null;
    layoutYxjClick.setOnClickListener(null);
    layoutYxjClick = null;
    layoutQuestionTypeClick.setOnClickListener(null);
    layoutQuestionTypeClick = null;
    approvalFlagIvClick.setOnClickListener(null);
    approvalFlagIvClick = null;
  }
}
