/*
 * Fills the three view fields of a VisaMeetFragment by looking each one up by id in the inflated
 * layout and casting it, and clears them again on unbind. Construction sets the fields, and unbind
 * nulls them and drops the target, so a second unbind throws IllegalStateException.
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

public class VisaMeetFragment_ViewBinding implements Unbinder {
  private VisaMeetFragment target;

  @UiThread
  public VisaMeetFragment_ViewBinding(VisaMeetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or holds another view type, and the
    // quoted field name goes into its message.
    target.etVmSearch = Utils.findRequiredViewAsType(source, R.id.et_vm_search, "field 'etVmSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlVmList = Utils.findRequiredViewAsType(source, R.id.xl_vm_list, "field 'xlVmList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaMeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVmSearch = null;
    target.loadingLayout = null;
    target.xlVmList = null;
  }
}
