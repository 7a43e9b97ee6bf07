/*
 * Binds SafeManageListFragment's views. The constructor finds the five views in the inflated
 * layout, assigns them to the fragment's fields, and routes clicks on the two filter TextViews to
 * onViewClicked. unbind clears those fields and listeners. If a required view is absent from the
 * layout, the lookup fails during binding.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeManageListFragment_ViewBinding implements Unbinder {
  private SafeManageListFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View condTypeView;
  private View condValueView;

  @UiThread
  public SafeManageListFragment_ViewBinding(final SafeManageListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cond_type_tv, "field 'condTypeTv' and method 'onViewClicked'");
    target.condTypeTv = Utils.castView(view, R.id.cond_type_tv, "field 'condTypeTv'", TextView.class);
    condTypeView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_value_tv, "field 'condValueTv' and method 'onViewClicked'");
    target.condValueTv = Utils.castView(view, R.id.cond_value_tv, "field 'condValueTv'", TextView.class);
    condValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.safeRecyclerview = Utils.findRequiredViewAsType(source, R.id.safe_recyclerview, "field 'safeRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeManageListFragment target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condTypeTv = null;
    target.condValueTv = null;
    target.safeRecyclerview = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listeners drops the references to the fragment that the views held through
    // them.
    condTypeView.setOnClickListener(null);
    condTypeView = null;
    condValueView.setOnClickListener(null);
    condValueView = null;
  }
}
