/*
 * Binds the name and type text views of a MonitorDeviceListAdapter.ViewHolder to views found by id
 * in an item layout, and clears them on unbind. Each lookup throws when its id is absent or the
 * view is not a TextView. unbind nulls the holder reference before clearing the fields, so a
 * repeat call throws.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class MonitorDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorDeviceListAdapter.ViewHolder target;

  @UiThread
  public MonitorDeviceListAdapter$ViewHolder_ViewBinding(
      MonitorDeviceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorDeviceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.typeNameTv = null;
  }
}
