/*
 * Binds DefenseStatisticsActivity's title, loading layout and XRecyclerView fields from the
 * layout, and forwards debounced back-area clicks to onViewClicked. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a different view type under it, fails when the
 * binding is built.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class DefenseStatisticsActivity_ViewBinding implements Unbinder {
  private DefenseStatisticsActivity target;

  private View viewLayoutBack;

  @UiThread
  public DefenseStatisticsActivity_ViewBinding(DefenseStatisticsActivity target) {
    // The single-argument form searches the activity's decor view, so setContentView must come
    // first, as in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefenseStatisticsActivity_ViewBinding(final DefenseStatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefenseStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.loadingLayout = null;
    target.xlList = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
