/*
 * Links the clickable project area, serial, project name and status texts of a
 * SearchNameListAdapter.ViewHolder to the inflated row, and clears them again on unbind. Each
 * required view throws on lookup if its id is missing from the layout. A binding can be unbound
 * only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class SearchNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchNameListAdapter.ViewHolder target;

  @UiThread
  public SearchNameListAdapter$ViewHolder_ViewBinding(SearchNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_goto_projectinfo = Utils.findRequiredViewAsType(source, R.id.ll_goto_projectinfo, "field 'll_goto_projectinfo'", LinearLayout.class);
    target.serial_tv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serial_tv'", TextView.class);
    target.project_name_tv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'project_name_tv'", TextView.class);
    target.status_name_tv = Utils.findRequiredViewAsType(source, R.id.status_name_tv, "field 'status_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNameListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_goto_projectinfo = null;
    target.serial_tv = null;
    target.project_name_tv = null;
    target.status_name_tv = null;
  }
}
