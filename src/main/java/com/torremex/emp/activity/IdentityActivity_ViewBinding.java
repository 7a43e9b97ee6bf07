/*
 * Connects IdentityActivity's fields to views found under a root view. It routes taps on the two
 * mode tabs, the send-code label and the login button to onViewClicked. The constructor must run
 * after the layout is set, because every lookup is required. unbind reverses the binding and can
 * run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * The four clickable views are kept apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View pwdLoginTvView;

  private View codeLoginTvView;

  private View sendCodeTvView;

  private View loginBtnView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Using the window's decor view as root means the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    // A layout missing this view therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.pwd_login_tv, "field 'pwdLoginTv' and method 'onViewClicked'");
    target.pwdLoginTv = Utils.castView(view, R.id.pwd_login_tv, "field 'pwdLoginTv'", TextView.class);
    pwdLoginTvView = view;
    // DebouncingOnClickListener filters rapid repeat taps, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_tv, "field 'codeLoginTv' and method 'onViewClicked'");
    target.codeLoginTv = Utils.castView(view, R.id.code_login_tv, "field 'codeLoginTv'", TextView.class);
    codeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step and no extra
    // reference is kept.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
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
    IdentityActivity target = this.target;
    // A second unbind fails fast instead of running again on fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdLoginTv = null;
    target.codeLoginTv = null;
    target.phoneEt = null;
    target.layoutPassword = null;
    target.passwordEt = null;
    target.layoutCode = null;
    target.codeEt = null;
    target.sendCodeTv = null;
    target.loginBtn = null;

    // Clearing the listeners drops the references to the activity that the anonymous listeners
    // hold through target.
    pwdLoginTvView.setOnClickListener(null);
    pwdLoginTvView = null;
    codeLoginTvView.setOnClickListener(null);
    codeLoginTvView = null;
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
