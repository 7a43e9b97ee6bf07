/*
 * Connects IndexManagementFragment's annotated fields to views in its inflated layout and sends
 * clicks on the two header containers to onViewClicked. The constructor looks up each required id
 * and fails with the quoted field name if a view is missing or has the wrong type. unbind undoes
 * this by nulling the fields and detaching both listeners. The clicked views are kept in their own
 * fields so unbind can reach them after the target's fields are cleared.
 */
package com.torremex.emp.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the binding as already cleared.
   */
  private IndexManagementFragment target;

  private View layoutBackClick;
  private View layoutRightClick;

  @UiThread
  public IndexManagementFragment_ViewBinding(final IndexManagementFragment target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackClick = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so one tap gives one onViewClicked call.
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
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexManagementFragment target = this.target;
    // A second unbind fails instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutContainer = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.msgCountTv = null;

    // Removing the listeners stops these views from keeping the fragment reachable after
    // unbinding.
    layoutBackClick.setOnClickListener(null);
    layoutBackClick = null;
    layoutRightClick.setOnClickListener(null);
    layoutRightClick = null;
  }
}
