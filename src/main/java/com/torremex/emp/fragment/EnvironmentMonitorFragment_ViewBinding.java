/*
 * Connects EnvironmentMonitorFragment's annotated view fields to the inflated layout;
 * ButterKnife.bind creates this object with the fragment and its root view. The constructor looks
 * up each id in the view tree and assigns the match to the matching field. unbind clears every
 * field and may run only once.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.view.WaveView;

public class EnvironmentMonitorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EnvironmentMonitorFragment target;

  @UiThread
  public EnvironmentMonitorFragment_ViewBinding(EnvironmentMonitorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The quoted name is used only to describe that failure.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
    target.tvJczdCount = Utils.findRequiredViewAsType(source, R.id.tv_jczd_count, "field 'tvJczdCount'", TextView.class);
    target.tvZxCount = Utils.findRequiredViewAsType(source, R.id.tv_zx_count, "field 'tvZxCount'", TextView.class);
    target.tvLxCount = Utils.findRequiredViewAsType(source, R.id.tv_lx_count, "field 'tvLxCount'", TextView.class);
    target.tvYcCount = Utils.findRequiredViewAsType(source, R.id.tv_yc_count, "field 'tvYcCount'", TextView.class);
    target.tvAqiLevel = Utils.findRequiredViewAsType(source, R.id.tv_aqi_level, "field 'tvAqiLevel'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it drops the fragment reference first
   * and then nulls each bound view, so later access to these fields in the fragment finds null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnvironmentMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.myMainScrollView = null;
    target.tvJczdCount = null;
    target.tvZxCount = null;
    target.tvLxCount = null;
    target.tvYcCount = null;
    target.tvAqiLevel = null;
    target.tvTemp = null;
    target.tvWater = null;
    target.tvWind = null;
    target.tvPm25 = null;
    target.tvPm10 = null;
  }
}
