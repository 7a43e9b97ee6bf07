/*
 * Binds the name and device-number text views of a MonitorListAdapter.ViewHolder to views found by
 * id in an item layout, and clears them again on unbind. Lookups throw when an id is absent or the
 * view is not a TextView. A second unbind throws because the holder reference is already null.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class MonitorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorListAdapter.ViewHolder target;

  @UiThread
  public MonitorListAdapter$ViewHolder_ViewBinding(MonitorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.NameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'NameTv'", TextView.class);
    target.DeviceTv = Utils.findRequiredViewAsType(source, R.id.device_tv, "field 'DeviceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NameTv = null;
    target.DeviceTv = null;
  }
}
