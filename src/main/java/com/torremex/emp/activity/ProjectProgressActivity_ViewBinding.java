/*
 * Finds each of the activity's views in a source view and assigns it to the matching field;
 * findRequiredView throws when an id is missing. Three layouts also get debouncing click listeners
 * that forward to onViewClicked, and those views are kept in fields so unbind can detach them.
 * unbind nulls every field and listener and may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectProgressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as cleared.
   */
  private ProjectProgressActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View layoutMonthView;

  @UiThread
  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target) {
    // Searches the whole window decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectProgressActivity_ViewBinding(final ProjectProgressActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressRecyclerview = Utils.findRequiredViewAsType(source, R.id.progress_recyclerview, "field 'progressRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    layoutMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.progressRecyclerview = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.monthTv = null;
    target.layoutMonth = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // Listeners are detached so the views no longer reference the activity through them.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutMonthView.setOnClickListener(null);
    layoutMonthView = null;
  }
}
