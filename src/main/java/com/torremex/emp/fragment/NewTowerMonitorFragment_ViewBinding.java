/*
 * Assigns the fragment's three annotated view fields from their ids in the inflated root view, and
 * unbind nulls them again.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTowerMonitorFragment_ViewBinding implements Unbinder {
  private NewTowerMonitorFragment target;

  @UiThread
  public NewTowerMonitorFragment_ViewBinding(NewTowerMonitorFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in that error.
    target.rlTower = Utils.findRequiredViewAsType(source, R.id.rl_tower, "field 'rlTower'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTowerMonitorFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTower = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
