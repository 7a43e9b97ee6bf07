/*
 * Links SettingActivity's three view fields and four clickable views to the layout. Every click is
 * routed to the single onViewClicked handler, which tells the views apart by id. Each clickable
 * view is kept in its own field so unbind can remove its listener, and unbind may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View layoutBackView;

  private View layoutModifyPwdView;

  private View layoutUpdateView;

  private View logoutBtnView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // When none is given, the decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // layout_back is both a field and a click source, so it is looked up once and then cast to its
    // field type.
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
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // These three views are click sources only and get no field on the activity; the local view
    // variable is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.layout_modify_pwd, "method 'onViewClicked'");
    layoutModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_update, "method 'onViewClicked'");
    layoutUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    logoutBtnView = view;
    // All four listeners call the same method, so a new button also needs its id added to the
    // switch in onViewClicked.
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
    SettingActivity target = this.target;
    // A null target means bindings were already cleared, so a repeat call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.versionTv = null;

    // Each stored view loses its listener, which ends its reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutModifyPwdView.setOnClickListener(null);
    layoutModifyPwdView = null;
    layoutUpdateView.setOnClickListener(null);
    layoutUpdateView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
