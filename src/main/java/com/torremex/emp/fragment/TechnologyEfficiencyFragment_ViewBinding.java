/*
 * Binds and releases the two views of TechnologyEfficiencyFragment: the constructor looks up
 * loading_layout and xl_te_list in the inflated view and assigns them to the fragment's fields,
 * failing if either is missing or of another type, and unbind clears them.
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

public class TechnologyEfficiencyFragment_ViewBinding implements Unbinder {
  private TechnologyEfficiencyFragment target;

  @UiThread
  public TechnologyEfficiencyFragment_ViewBinding(TechnologyEfficiencyFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xl_te_list = Utils.findRequiredViewAsType(source, R.id.xl_te_list, "field 'xl_te_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologyEfficiencyFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.xl_te_list = null;
  }
}
