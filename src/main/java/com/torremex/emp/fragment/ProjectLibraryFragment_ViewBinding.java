/*
 * Binds ProjectLibraryFragment's five view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each field's view by id and casts it, throwing if an id is
 * missing or has the wrong type. unbind nulls the same fields and throws if it is called a second
 * time.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectLibraryFragment_ViewBinding implements Unbinder {
  private ProjectLibraryFragment target;

  /**
   * Must run on the UI thread, with the fragment's layout as source, before any of these fields
   * are used.
   */
  @UiThread
  public ProjectLibraryFragment_ViewBinding(ProjectLibraryFragment target, View source) {
    this.target = target;

    target.etPlSearch = Utils.findRequiredViewAsType(source, R.id.et_pl_search, "field 'etPlSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlPlList = Utils.findRequiredViewAsType(source, R.id.xl_pl_list, "field 'xlPlList'", XRecyclerView.class);
    target.tvDateStatus = Utils.findRequiredViewAsType(source, R.id.tv_date_status, "field 'tvDateStatus'", TextView.class);
    target.tvClassStatus = Utils.findRequiredViewAsType(source, R.id.tv_class_status, "field 'tvClassStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLibraryFragment target = this.target;
    // The null check on target is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPlSearch = null;
    target.loadingLayout = null;
    target.xlPlList = null;
    target.tvDateStatus = null;
    target.tvClassStatus = null;
  }
}
