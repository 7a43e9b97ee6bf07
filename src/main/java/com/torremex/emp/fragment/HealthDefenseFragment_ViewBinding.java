/*
 * Connects HealthDefenseFragment to its inflated layout: the constructor looks up each annotated
 * view by id, stores it in the fragment's field and gives the six panels click listeners that
 * forward to onViewClicked. unbind reverses this by nulling the fields and removing the listeners,
 * and it can run only once per binding.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.github.mikephil.charting.charts.LineChart;

public class HealthDefenseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HealthDefenseFragment target;

  /**
   * Panel views are kept here so unbind can still remove their click listeners after the
   * fragment's fields are cleared.
   */
  private View llRydjView;
  private View llRyljView;
  private View llRyycView;
  private View llRcdjView;
  private View llRcljView;
  private View llRcycView;

  /**
   * Each required lookup throws if the id is missing from source, with the quoted field name in
   * the message, so a layout lacking any bound id fails at bind time.
   */
  @UiThread
  public HealthDefenseFragment_ViewBinding(final HealthDefenseFragment target, View source) {
    this.target = target;

    View view;
    target.tvRydj = Utils.findRequiredViewAsType(source, R.id.tv_rydj, "field 'tvRydj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rydj, "field 'llRydj' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the field name if it
    // is not.
    target.llRydj = Utils.castView(view, R.id.ll_rydj, "field 'llRydj'", LinearLayout.class);
    llRydjView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // the fragment, which tells the panels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRylj = Utils.findRequiredViewAsType(source, R.id.tv_rylj, "field 'tvRylj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rylj, "field 'llRylj' and method 'onViewClicked'");
    target.llRylj = Utils.castView(view, R.id.ll_rylj, "field 'llRylj'", LinearLayout.class);
    llRyljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRyyc = Utils.findRequiredViewAsType(source, R.id.tv_ryyc, "field 'tvRyyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ryyc, "field 'llRyyc' and method 'onViewClicked'");
    target.llRyyc = Utils.castView(view, R.id.ll_ryyc, "field 'llRyyc'", LinearLayout.class);
    llRyycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The charts have no click handling, so they are only looked up and cast.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChart.class);
    target.tvRcdj = Utils.findRequiredViewAsType(source, R.id.tv_rcdj, "field 'tvRcdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcdj, "field 'llRcdj' and method 'onViewClicked'");
    target.llRcdj = Utils.castView(view, R.id.ll_rcdj, "field 'llRcdj'", LinearLayout.class);
    llRcdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRclj = Utils.findRequiredViewAsType(source, R.id.tv_rclj, "field 'tvRclj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rclj, "field 'llRclj' and method 'onViewClicked'");
    target.llRclj = Utils.castView(view, R.id.ll_rclj, "field 'llRclj'", LinearLayout.class);
    llRcljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRcyc = Utils.findRequiredViewAsType(source, R.id.tv_rcyc, "field 'tvRcyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcyc, "field 'llRcyc' and method 'onViewClicked'");
    target.llRcyc = Utils.castView(view, R.id.ll_rcyc, "field 'llRcyc'", LinearLayout.class);
    llRcycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.lineChartView2, "field 'lineChartView2'", LineChart.class);
  }

  /**
   * CallSuper requires subclasses that override unbind to call this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthDefenseFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRydj = null;
    target.llRydj = null;
    target.tvRylj = null;
    target.llRylj = null;
    target.tvRyyc = null;
    target.llRyyc = null;
    target.lineChartView = null;
    target.tvRcdj = null;
    target.llRcdj = null;
    target.tvRclj = null;
    target.llRclj = null;
    target.tvRcyc = null;
    target.llRcyc = null;
    target.lineChartView2 = null;

    // Removing the listeners stops the panel views from holding the fragment through the click
    // callbacks, which capture target.
    llRydjView.setOnClickListener(null);
    llRydjView = null;
    llRyljView.setOnClickListener(null);
    llRyljView = null;
    llRyycView.setOnClickListener(null);
    llRyycView = null;
    llRcdjView.setOnClickListener(null);
    llRcdjView = null;
    llRcljView.setOnClickListener(null);
    llRcljView = null;
    llRcycView.setOnClickListener(null);
    llRcycView = null;
  }
}
