/*
 * Binds the preview and icon image views and the three text views of a
 * MonitorVideoGridAdapter.ViewHolder to views found by id in a grid cell layout, then clears them
 * on unbind. Each lookup checks the view type, ImageView or TextView, and throws on a missing id
 * or a wrong type.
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

public class MonitorVideoGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorVideoGridAdapter.ViewHolder target;

  @UiThread
  public MonitorVideoGridAdapter$ViewHolder_ViewBinding(
      MonitorVideoGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view whose type differs from the one asked for fails here, so the image and text fields
    // must match the layout's widgets.
    target.videoImgIv = Utils.findRequiredViewAsType(source, R.id.video_img_iv, "field 'videoImgIv'", ImageView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.videoTypeIv = Utils.findRequiredViewAsType(source, R.id.video_type_iv, "field 'videoTypeIv'", ImageView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.tv_playback = Utils.findRequiredViewAsType(source, R.id.tv_playback, "field 'tv_playback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoGridAdapter.ViewHolder target = this.target;
    // Repeating unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImgIv = null;
    target.serialTv = null;
    target.videoTypeIv = null;
    target.videoName = null;
    target.tv_playback = null;
  }
}
