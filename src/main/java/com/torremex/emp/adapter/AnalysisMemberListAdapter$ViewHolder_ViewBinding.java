/*
 * Links the project name, project area and row container views of an AnalysisMemberListAdapter
 * holder to their layout ids, and releases them in unbind.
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

public class AnalysisMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisMemberListAdapter.ViewHolder target;

  @UiThread
  public AnalysisMemberListAdapter$ViewHolder_ViewBinding(AnalysisMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisMemberListAdapter.ViewHolder target = this.target;
    // The target is nulled after the first unbind, so a second call fails here instead of clearing
    // fields twice. Nulling the three fields drops the holder's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectNameTv = null;
    target.projectAreaTv = null;
    target.layoutContainer = null;
  }
}
