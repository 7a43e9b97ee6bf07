/*
 * Binds the fragment's two view fields from its inflated layout and clears them on unbind. The
 * constructor fails if either id is missing or holds a view of the wrong type.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WaitMatterListFragment_ViewBinding implements Unbinder {
  private WaitMatterListFragment target;

  @UiThread
  public WaitMatterListFragment_ViewBinding(WaitMatterListFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.matterRecyclerView = Utils.findRequiredViewAsType(source, R.id.matter_recyclerView, "field 'matterRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitMatterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.loadingLayout = null;
    target.matterRecyclerView = null;
  }
}
