/*
 * Connects TowerMonitorActivity's annotated fields and its back-button handler to the views of its
 * layout, and disconnects them again in unbind. The one-argument constructor uses the window's
 * decor view as the lookup root. The two-argument one finds each view by id, casts it to the
 * field's type and stores it on the target. The back layout is kept in layoutBackView so that
 * unbind can remove its click listener after clearing the fields.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class TowerMonitorActivity_ViewBinding implements Unbinder {
  private TowerMonitorActivity target;

  private View layoutBackView;

  @UiThread
  public TowerMonitorActivity_ViewBinding(TowerMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerMonitorActivity_ViewBinding(final TowerMonitorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlTower = Utils.findRequiredViewAsType(source, R.id.rl_tower, "field 'rlTower'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerMonitorActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlTower = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listener drops the view's reference to the anonymous class, which had captured
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
