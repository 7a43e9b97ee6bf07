/*
 * Connects the seven views of one tower-monitor row, five text views and two image views, to the
 * holder's fields, and disconnects them again. The constructor finds each view in the row by id
 * and type; unbind first drops its reference to the holder and then nulls every field, so the
 * holder no longer keeps the row's views.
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

public class TowerMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TowerMonitorAdapter.ViewHolder target;

  @UiThread
  public TowerMonitorAdapter$ViewHolder_ViewBinding(TowerMonitorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or holds a different view
    // type.
    target.tvTmNums = Utils.findRequiredViewAsType(source, R.id.tv_tm_nums, "field 'tvTmNums'", TextView.class);
    target.tvTmStatus = Utils.findRequiredViewAsType(source, R.id.tv_tm_status, "field 'tvTmStatus'", TextView.class);
    target.ivTmRange = Utils.findRequiredViewAsType(source, R.id.iv_tm_range, "field 'ivTmRange'", ImageView.class);
    target.tvTmRange = Utils.findRequiredViewAsType(source, R.id.tv_tm_range, "field 'tvTmRange'", TextView.class);
    target.ivTmWind = Utils.findRequiredViewAsType(source, R.id.iv_tm_wind, "field 'ivTmWind'", ImageView.class);
    target.tvTmWind = Utils.findRequiredViewAsType(source, R.id.tv_tm_wind, "field 'tvTmWind'", TextView.class);
    target.tvTmReportDate = Utils.findRequiredViewAsType(source, R.id.tv_tm_report_date, "field 'tvTmReportDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerMonitorAdapter.ViewHolder target = this.target;
    // A second unbind call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTmNums = null;
    target.tvTmStatus = null;
    target.ivTmRange = null;
    target.tvTmRange = null;
    target.ivTmWind = null;
    target.tvTmWind = null;
    target.tvTmReportDate = null;
  }
}
