/*
 * Connects VideoMonitorFragment's three annotated view fields to an inflated layout and detaches
 * them again. The constructor looks up each view, and unbind nulls them and may be called once.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class VideoMonitorFragment_ViewBinding implements Unbinder {
  private VideoMonitorFragment target;

  @UiThread
  public VideoMonitorFragment_ViewBinding(VideoMonitorFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field.
    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorFragment target = this.target;
    // A repeated unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceRecyclerview = null;
    target.loadingLayout = null;
    target.myMainScrollView = null;
  }
}
