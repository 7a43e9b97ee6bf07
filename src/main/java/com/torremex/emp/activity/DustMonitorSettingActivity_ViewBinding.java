/*
 * Connects DustMonitorSettingActivity's view fields to views in its layout and routes clicks on
 * the back, record and operate views to onViewClicked. The constructor looks up each id in the
 * source view, throwing if a view is missing or of the wrong type, and writes it into the
 * activity's fields. It keeps the three clickable views in its own fields so that unbind can
 * detach their listeners and clear every reference. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class DustMonitorSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the marker for bindings already cleared.
   */
  private DustMonitorSettingActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View operateBtnView;

  @UiThread
  public DustMonitorSettingActivity_ViewBinding(DustMonitorSettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DustMonitorSettingActivity_ViewBinding(final DustMonitorSettingActivity target,
      View source) {
    this.target = target;

    // Throws if the id is not found or the view is not an ImageView; the quoted text names the
    // field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // Looked up and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap yields a single
    // onViewClicked call.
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
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operate_btn, "field 'operateBtn' and method 'onViewClicked'");
    target.operateBtn = Utils.castView(view, R.id.operate_btn, "field 'operateBtn'", TextView.class);
    operateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modeNameTv = Utils.findRequiredViewAsType(source, R.id.mode_name_tv, "field 'modeNameTv'", TextView.class);
    target.snNameTv = Utils.findRequiredViewAsType(source, R.id.sn_name_tv, "field 'snNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DustMonitorSettingActivity target = this.target;
    // Reading target before clearing it lets a second call detect the cleared state and fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.projectNameTv = null;
    target.operateBtn = null;
    target.modeNameTv = null;
    target.snNameTv = null;

    // Removing listeners stops the views from holding the activity through the anonymous click
    // handlers.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    operateBtnView.setOnClickListener(null);
    operateBtnView = null;
  }
}
