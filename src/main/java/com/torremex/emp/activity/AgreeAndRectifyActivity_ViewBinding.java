/*
 * Connects AgreeAndRectifyActivity's view fields to the views in its layout, and sends clicks on
 * the back area, the confirm button and the upload button to the activity's single onViewClicked
 * method. The two-argument constructor looks up each view by id under a root view and assigns it
 * to the matching field, checking its type. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses the work: it nulls the fields and detaches the three
 * listeners, and it throws if called a second time.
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

public class AgreeAndRectifyActivity_ViewBinding implements Unbinder {
  private AgreeAndRectifyActivity target;

  /**
   * Views with click listeners are kept here so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View layoutBackView;
  private View sureBtnView;
  private View uploadBtnView;

  @UiThread
  public AgreeAndRectifyActivity_ViewBinding(AgreeAndRectifyActivity target) {
    // Searching from the decor view covers the whole window, so the activity must already have set
    // its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeAndRectifyActivity_ViewBinding(final AgreeAndRectifyActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    // viewline is bound as a plain View, so no type check is made for it.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.linear_upload = Utils.findRequiredViewAsType(source, R.id.linear_upload, "field 'linear_upload'", LinearLayout.class);
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_recyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload button has no field on the activity; only its click is bound, so this reference
    // is the only one kept.
    view = Utils.findRequiredView(source, R.id.upload_btn, "method 'onViewClicked'");
    uploadBtnView = view;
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
    AgreeAndRectifyActivity target = this.target;
    // The target doubles as the bound flag, so a second unbind fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.describeEt = null;
    target.viewline = null;
    target.linear_upload = null;
    target.attachmentRecyclerView = null;
    target.sureBtn = null;

    // Listeners are removed because each anonymous listener holds the target activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
