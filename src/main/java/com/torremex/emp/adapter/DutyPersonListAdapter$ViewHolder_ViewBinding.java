/*
 * Looks up each view of a DutyPersonListAdapter row by id and stores it in the matching holder
 * field, and unbind sets those fields back to null. The constructor must run before unbind. unbind
 * works only once, because it clears the stored target before clearing the fields.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class DutyPersonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DutyPersonListAdapter.ViewHolder target;

  @UiThread
  public DutyPersonListAdapter$ViewHolder_ViewBinding(DutyPersonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view has
    // another type, so the layout and the fields must stay in step.
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.choose_iv, "field 'chooseIv'", ImageView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'dutyTv'", TextView.class);
    target.mylayout = Utils.findRequiredViewAsType(source, R.id.mylayout, "field 'mylayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyPersonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseIv = null;
    target.serialTv = null;
    target.nameTv = null;
    target.dutyTv = null;
    target.mylayout = null;
  }
}
