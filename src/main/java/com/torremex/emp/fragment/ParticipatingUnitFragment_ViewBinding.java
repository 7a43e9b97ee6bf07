/*
 * Binds the participating unit fragment's loading layout and unit list from an inflated root view,
 * and nulls both fields on unbind.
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

public class ParticipatingUnitFragment_ViewBinding implements Unbinder {
  private ParticipatingUnitFragment target;

  @UiThread
  public ParticipatingUnitFragment_ViewBinding(ParticipatingUnitFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing or holds another
    // view type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlUnits = Utils.findRequiredViewAsType(source, R.id.rl_units, "field 'rlUnits'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipatingUnitFragment target = this.target;
    // A second unbind throws, because the first one nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rlUnits = null;
  }
}
