/*
 * Assigns the fragment's two annotated view fields from their ids in the inflated root view, and
 * unbind sets them back to null.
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

public class NoticeListFragment_ViewBinding implements Unbinder {
  private NoticeListFragment target;

  @UiThread
  public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has another type, and the quoted field
    // name is used in that error.
    target.noticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recyclerView, "field 'noticeRecyclerView'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRecyclerView = null;
    target.loadingLayout = null;
  }
}
