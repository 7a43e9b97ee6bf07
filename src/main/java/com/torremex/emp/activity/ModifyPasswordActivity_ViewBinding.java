/*
 * Connects ModifyPasswordActivity's annotated fields to views found under a source view, and
 * routes clicks on layout_back, layout_right and sure_btn to target.onViewClicked. The
 * one-argument constructor uses the activity's decor view as the source, and the two-argument one
 * does the lookups. unbind clears the target's fields and the listeners, and it may run only once.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as a guard against a second call.
   */
  private ModifyPasswordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error ButterKnife raises when the id is absent or
    // the view has the wrong type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is looked up once and then cast, so the same object fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables, so a fast double
    // tap on sure_btn does not run checkParams twice.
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
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'oldPasswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    target.repeatPasswordEt = Utils.findRequiredViewAsType(source, R.id.repeat_password_et, "field 'repeatPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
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
    ModifyPasswordActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.repeatPasswordEt = null;
    target.sureBtn = null;

    // Detaching the listeners stops the views from holding the anonymous classes that reference
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
