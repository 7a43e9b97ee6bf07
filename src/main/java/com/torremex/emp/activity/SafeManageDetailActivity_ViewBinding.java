/*
 * Connects SafeManageDetailActivity's annotated fields to views in its layout and routes clicks to
 * its onViewClicked. The first constructor searches the window's decor view, and the second
 * searches any given root. Each required view is looked up by id and cast, and a missing view or
 * one of the wrong type fails with the quoted field name. The five clickable views are kept so
 * unbind can detach their listeners. unbind clears every field and may run only once.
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

public class SafeManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SafeManageDetailActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View solveBtnView;
  private View rejectBtnView;
  private View appvovalBtnView;

  @UiThread
  public SafeManageDetailActivity_ViewBinding(SafeManageDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, as it does
    // in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeManageDetailActivity_ViewBinding(final SafeManageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the description string when the id is absent or has
    // another type, so a layout change shows up as an error naming the field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are first found as a plain View, then cast, then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Same pattern for layout_right, although onViewClicked does nothing for it.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.describeLocationTv = Utils.findRequiredViewAsType(source, R.id.describe_location_tv, "field 'describeLocationTv'", TextView.class);
    target.zrrTv = Utils.findRequiredViewAsType(source, R.id.zrr_tv, "field 'zrrTv'", TextView.class);
    target.yxjTv = Utils.findRequiredViewAsType(source, R.id.yxj_tv, "field 'yxjTv'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.tbrTv = Utils.findRequiredViewAsType(source, R.id.tbr_tv, "field 'tbrTv'", TextView.class);
    target.fssjTv = Utils.findRequiredViewAsType(source, R.id.fssj_tv, "field 'fssjTv'", TextView.class);
    // The three action buttons follow the same pattern and share onViewClicked; the activity
    // controls their visibility.
    view = Utils.findRequiredView(source, R.id.solve_btn, "field 'solveBtn' and method 'onViewClicked'");
    target.solveBtn = Utils.castView(view, R.id.solve_btn, "field 'solveBtn'", TextView.class);
    solveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readFlagTv = Utils.findRequiredViewAsType(source, R.id.read_flag_tv, "field 'readFlagTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, R.id.reject_btn, "field 'rejectBtn'", TextView.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appvoval_btn, "field 'appvovalBtn' and method 'onViewClicked'");
    target.appvovalBtn = Utils.castView(view, R.id.appvoval_btn, "field 'appvovalBtn'", TextView.class);
    appvovalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutProcessList = Utils.findRequiredViewAsType(source, R.id.layout_process_list, "field 'layoutProcessList'", LinearLayout.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeManageDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.describeTv = null;
    target.describeLocationTv = null;
    target.zrrTv = null;
    target.yxjTv = null;
    target.layoutImage = null;
    target.tbrTv = null;
    target.fssjTv = null;
    target.solveBtn = null;
    target.readFlagTv = null;
    target.statusTv = null;
    target.rejectBtn = null;
    target.appvovalBtn = null;
    target.layoutBottom = null;
    target.layoutProcessList = null;
    target.questionTypeTv = null;

    // The anonymous listeners capture the target, so they are removed to stop the views from
    // holding it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    solveBtnView.setOnClickListener(null);
    solveBtnView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
    appvovalBtnView.setOnClickListener(null);
    appvovalBtnView = null;
  }
}
