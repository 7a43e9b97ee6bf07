/*
 * Assigns MapStatusFourFragment's map_view and tv_one views from the inflated layout into its
 * mapView and tvOne fields, and fails with the quoted field name if either is missing or of
 * another type. unbind drops the stored fragment first, so a second call throws
 * IllegalStateException, and then nulls both fields.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.baidu.mapapi.map.MapView;

public class MapStatusFourFragment_ViewBinding implements Unbinder {
  private MapStatusFourFragment target;

  @UiThread
  public MapStatusFourFragment_ViewBinding(MapStatusFourFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapStatusFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvOne = null;
  }
}
