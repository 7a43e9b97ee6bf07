/*
 * Wires CurrencyHandleActivity to its inflated layout. The constructor looks up each view by id,
 * casts it into the matching activity field, and attaches debounced click listeners that all call
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners, and may
 * run only once.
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

public class CurrencyHandleActivity_ViewBinding implements Unbinder {
  private CurrencyHandleActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; for upload_btn this is
   * the only reference, since the activity has no field for it.
   */
  private View layoutBackView;

  private View sureBtnView;

  private View uploadBtnView;

  @UiThread
  public CurrencyHandleActivity_ViewBinding(CurrencyHandleActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyHandleActivity_ViewBinding(final CurrencyHandleActivity target, View source) {
    this.target = target;

    // The quoted description is used in the error that is thrown if the id is missing or the view
    // has another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.descTitleTv = Utils.findRequiredViewAsType(source, R.id.desc_title_tv, "field 'descTitleTv'", TextView.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.linear_upload = Utils.findRequiredViewAsType(source, R.id.linear_upload, "field 'linear_upload'", LinearLayout.class);
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_recyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    target.linear_record = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linear_record'", LinearLayout.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rl_record'", RecyclerView.class);
    // Looked up only for its click listener; nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.upload_btn, "method 'onViewClicked'");
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyHandleActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.descTitleTv = null;
    target.describeEt = null;
    target.linear_upload = null;
    target.attachmentRecyclerView = null;
    target.linear_record = null;
    target.rl_record = null;

    // Removing the listeners drops their references to the activity held through target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
