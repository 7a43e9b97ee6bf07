/*
 * Binds the two time labels and the clickable layout of a playback row into an
 * EzPlayBackListAdapter.ViewHolder by resource id, and clears them on unbind. A lookup fails if
 * its id is absent or the view is of another class. unbind may run only once.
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

public class EzPlayBackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EzPlayBackListAdapter.ViewHolder target;

  @UiThread
  public EzPlayBackListAdapter$ViewHolder_ViewBinding(EzPlayBackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_playback_starttime = Utils.findRequiredViewAsType(source, R.id.tv_playback_starttime, "field 'tv_playback_starttime'", TextView.class);
    target.tv_playback_endtime = Utils.findRequiredViewAsType(source, R.id.tv_playback_endtime, "field 'tv_playback_endtime'", TextView.class);
    // The layout is looked up as a LinearLayout, so the row layout must declare this id with that
    // class.
    target.ll_palyback = Utils.findRequiredViewAsType(source, R.id.ll_palyback, "field 'll_palyback'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EzPlayBackListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_playback_starttime = null;
    target.tv_playback_endtime = null;
    target.ll_palyback = null;
  }
}
