/*
 * Wires the fragment's three view fields to an inflated layout. The constructor looks up each id
 * and casts it to the expected type, failing if a view is missing or of the wrong class. unbind
 * nulls those fields and drops the fragment reference.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EarthWorkApprovalFragment_ViewBinding implements Unbinder {
  private EarthWorkApprovalFragment target;

  @UiThread
  public EarthWorkApprovalFragment_ViewBinding(EarthWorkApprovalFragment target, View source) {
    this.target = target;

    target.etEwaSearch = Utils.findRequiredViewAsType(source, R.id.et_ewa_search, "field 'etEwaSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlEwaList = Utils.findRequiredViewAsType(source, R.id.xl_ewa_list, "field 'xlEwaList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthWorkApprovalFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEwaSearch = null;
    target.loadingLayout = null;
    target.xlEwaList = null;
  }
}
