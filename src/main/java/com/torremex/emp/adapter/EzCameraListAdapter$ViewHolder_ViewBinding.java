/*
 * Binds the seven views of a camera list row into an EzCameraListAdapter.ViewHolder by resource
 * id, and clears them again on unbind. The constructor looks up each id under the source view,
 * casts it, and stores it in the matching holder field. unbind sets those same fields to null.
 * Construction must come before unbind, and unbind works only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EzCameraListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private EzCameraListAdapter.ViewHolder target;

  @UiThread
  public EzCameraListAdapter$ViewHolder_ViewBinding(EzCameraListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // stated class. The quoted field name is used only in that failure message.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.offlineIv = Utils.findRequiredViewAsType(source, R.id.offline_iv, "field 'offlineIv'", ImageView.class);
    target.cameraTypeIv = Utils.findRequiredViewAsType(source, R.id.camera_type_iv, "field 'cameraTypeIv'", ImageView.class);
    target.cameraNameTv = Utils.findRequiredViewAsType(source, R.id.camera_name_tv, "field 'cameraNameTv'", TextView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.tv_play_status = Utils.findRequiredViewAsType(source, R.id.tv_play_status, "field 'tv_play_status'", TextView.class);
    target.tv_playback = Utils.findRequiredViewAsType(source, R.id.tv_playback, "field 'tv_playback'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EzCameraListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.offlineIv = null;
    target.cameraTypeIv = null;
    target.cameraNameTv = null;
    target.serialTv = null;
    target.tv_play_status = null;
    target.tv_playback = null;
  }
}
