/*
 * Links the serial, user, action, status and time texts of a SprayLogListAdapter.ViewHolder to
 * their ids in the inflated row, and nulls them on unbind. A missing id makes the lookup throw
 * while the holder is being built. unbind may be called only once, since it clears target first.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class SprayLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SprayLogListAdapter.ViewHolder target;

  @UiThread
  public SprayLogListAdapter$ViewHolder_ViewBinding(SprayLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.logUserNameTv = Utils.findRequiredViewAsType(source, R.id.log_user_name_tv, "field 'logUserNameTv'", TextView.class);
    target.logContentTv = Utils.findRequiredViewAsType(source, R.id.log_content_tv, "field 'logContentTv'", TextView.class);
    target.logStatusTv = Utils.findRequiredViewAsType(source, R.id.log_status_tv, "field 'logStatusTv'", TextView.class);
    target.logTimeTv = Utils.findRequiredViewAsType(source, R.id.log_time_tv, "field 'logTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SprayLogListAdapter.ViewHolder target = this.target;
    // target was cleared by an earlier unbind, so a second call throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.logUserNameTv = null;
    target.logContentTv = null;
    target.logStatusTv = null;
    target.logTimeTv = null;
  }
}
