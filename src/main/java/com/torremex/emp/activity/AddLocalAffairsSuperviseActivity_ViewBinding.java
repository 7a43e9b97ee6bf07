/*
 * Binds the views of the AddLocalAffairsSuperviseActivity layout to that activity's fields, and
 * sends clicks on eight of those views to its single onViewClicked method. The constructor looks
 * up each view by resource id in a source view and assigns it to the target. For each clickable
 * view it also keeps a private reference, so that unbind can later detach the listener it
 * installed. unbind may run only once after binding, and it clears every field it set on the
 * target and every listener it attached.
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

public class AddLocalAffairsSuperviseActivity_ViewBinding implements Unbinder {
  private AddLocalAffairsSuperviseActivity target;

  /**
   * Each private view field holds one view that was given a click listener, and it is kept only so
   * that unbind can remove that listener again.
   */
  private View view2131296679;

  private View view2131296754;

  private View view2131296715;

  private View view2131296678;

  private View view2131296759;

  private View view2131297677;

  private View view2131297194;

  private View view2131296692;

  @UiThread
  public AddLocalAffairsSuperviseActivity_ViewBinding(AddLocalAffairsSuperviseActivity target) {
    // Binding against the window's decor view searches the whole window content for every id, so
    // the activity must have set its content view before this constructor runs, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocalAffairsSuperviseActivity_ViewBinding(final AddLocalAffairsSuperviseActivity target,
      View source) {
    // The target is stored first, and unbind later nulls it, which is how a second unbind call is
    // detected.
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the quoted field when the id is
    // missing or the view has a different type, so a layout change that drops or retypes one of
    // these views fails here at bind time rather than as a later null.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // When a view has both a field and a click handler, it is found once, cast for the field, and
    // the same reference is kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled, and each handler passes the clicked view so onViewClicked can tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.affairsTitleEt = Utils.findRequiredViewAsType(source, R.id.affairs_title_et, "field 'affairsTitleEt'", EditText.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.yqhfsjTv = Utils.findRequiredViewAsType(source, R.id.yqhfsj_tv, "field 'yqhfsjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yqhfsj, "field 'layoutYqhfsj' and method 'onViewClicked'");
    target.layoutYqhfsj = Utils.castView(view, R.id.layout_yqhfsj, "field 'layoutYqhfsj'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plfsIv = Utils.findRequiredViewAsType(source, R.id.plfs_iv, "field 'plfsIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_plfs, "field 'layoutPlfs' and method 'onViewClicked'");
    target.layoutPlfs = Utils.castView(view, R.id.layout_plfs, "field 'layoutPlfs'", LinearLayout.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.axspIv = Utils.findRequiredViewAsType(source, R.id.axsp_iv, "field 'axspIv'", ImageView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_axsp, "field 'layoutAxsp' and method 'onViewClicked'");
    target.layoutAxsp = Utils.castView(view, R.id.layout_axsp, "field 'layoutAxsp'", LinearLayout.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zrr, "field 'layoutZrr' and method 'onViewClicked'");
    target.layoutZrr = Utils.castView(view, R.id.layout_zrr, "field 'layoutZrr'", LinearLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dutyManRecyclerView = Utils.findRequiredViewAsType(source, R.id.duty_man_recyclerView, "field 'dutyManRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_recyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_department has no field on the target, so this stored reference exists only so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_department, "method 'onViewClicked'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or these bindings are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLocalAffairsSuperviseActivity target = this.target;
    // A second call throws instead of passing silently, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the views are not
    // held through the activity after unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.affairsTitleEt = null;
    target.describeEt = null;
    target.yqhfsjTv = null;
    target.layoutYqhfsj = null;
    target.plfsIv = null;
    target.layoutPlfs = null;
    target.axspIv = null;
    target.departmentTv = null;
    target.layoutAxsp = null;
    target.layoutZrr = null;
    target.dutyManRecyclerView = null;
    target.uploadBtn = null;
    target.attachmentRecyclerView = null;
    target.sureBtn = null;

    // Each listener is an anonymous class that captures the target, so removing it breaks the link
    // from the view back to the activity; the field is then nulled so this binder holds no views
    // either.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
