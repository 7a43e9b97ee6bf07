/*
 * Binds the checkbox image, serial, name and duty text views, and the inner layout of an
 * OptHandlerAdapter holder to views found in the row's root view. unbind sets them to null again.
 * Clearing the stored target makes a repeated unbind throw.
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

public class OptHandlerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptHandlerAdapter.ViewHolder target;

  @UiThread
  public OptHandlerAdapter$ViewHolder_ViewBinding(final OptHandlerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and it
    // names the field in that error.
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.choose_iv, "field 'chooseIv'", ImageView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dutyTv = Utils.findRequiredViewAsType(source, R.id.duty_tv, "field 'dutyTv'", TextView.class);
    target.mylayout = Utils.findRequiredViewAsType(source, R.id.mylayout, "field 'mylayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptHandlerAdapter.ViewHolder target = this.target;
    // A second unbind fails with IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseIv = null;
    target.serialTv = null;
    target.nameTv = null;
    target.dutyTv = null;
    target.mylayout = null;
  }
}
