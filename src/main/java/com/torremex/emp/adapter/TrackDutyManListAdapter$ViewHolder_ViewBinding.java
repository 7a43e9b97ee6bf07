/*
 * Connects the serial, name, up and down text views of one duty-person row to the holder's fields,
 * and disconnects them again. The constructor finds each by id and requires a TextView; unbind
 * clears its holder reference first, then nulls the four fields, and throws if called a second
 * time.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TrackDutyManListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackDutyManListAdapter.ViewHolder target;

  @UiThread
  public TrackDutyManListAdapter$ViewHolder_ViewBinding(TrackDutyManListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.upTv = Utils.findRequiredViewAsType(source, R.id.up_tv, "field 'upTv'", TextView.class);
    target.downTv = Utils.findRequiredViewAsType(source, R.id.down_tv, "field 'downTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDutyManListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.nameTv = null;
    target.upTv = null;
    target.downTv = null;
  }
}
