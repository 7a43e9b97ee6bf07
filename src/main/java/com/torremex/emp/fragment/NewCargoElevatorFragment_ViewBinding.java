/*
 * Fills the fragment's three annotated view fields by looking up their ids in the inflated root
 * view, and unbind sets them back to null.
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

public class NewCargoElevatorFragment_ViewBinding implements Unbinder {
  private NewCargoElevatorFragment target;

  @UiThread
  public NewCargoElevatorFragment_ViewBinding(NewCargoElevatorFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name is
    // used in that error.
    target.rlElevator = Utils.findRequiredViewAsType(source, R.id.rl_elevator, "field 'rlElevator'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCargoElevatorFragment target = this.target;
    // Only one unbind is allowed: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlElevator = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
