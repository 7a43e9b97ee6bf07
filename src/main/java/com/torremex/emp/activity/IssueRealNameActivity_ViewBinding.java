/*
 * Connects IssueRealNameActivity's annotated fields to its layout's views and sends clicks on the
 * back and right-hand areas to onViewClicked. The constructor looks up every view and sets both
 * listeners. unbind clears all of them once and throws if it is called again.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IssueRealNameActivity_ViewBinding implements Unbinder {
  private IssueRealNameActivity target;

  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public IssueRealNameActivity_ViewBinding(IssueRealNameActivity target) {
    // Without a given root, lookups start at the window's decor view, so the layout must be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueRealNameActivity_ViewBinding(final IssueRealNameActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup needs the id to be under source with the expected type; the quoted text names
    // the field if the lookup fails.
    target.xl_issue = Utils.findRequiredViewAsType(source, R.id.xl_issue, "field 'xl_issue'", XRecyclerView.class);
    target.loading_issue_layout = Utils.findRequiredViewAsType(source, R.id.loading_issue_layout, "field 'loading_issue_layout'", LoadingLayout.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so that unbind can take the listener off again.
    layoutBackView = view;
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
    // Both areas share onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueRealNameActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xl_issue = null;
    target.loading_issue_layout = null;
    target.tv_idcard = null;
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.realNameTv = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // classes hold.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
