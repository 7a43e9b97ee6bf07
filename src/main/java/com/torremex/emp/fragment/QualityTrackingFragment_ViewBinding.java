/*
 * Binds the layout's views to QualityTrackingFragment's @BindView fields and sends clicks on six
 * of them to onViewClicked. The constructor does every lookup and wires every listener in one
 * pass. unbind reverses this by clearing the fragment's fields and detaching the listeners, and it
 * may run only once per binding.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

import lecho.lib.hellocharts.view.LineChartView;

public class QualityTrackingFragment_ViewBinding implements Unbinder {
  private QualityTrackingFragment target;

  /**
   * The six clickable views are kept here so unbind can detach their listeners after the
   * fragment's own fields are already null.
   */
  private View llOneClickView;
  private View llTwoClickView;
  private View llThreeClickView;
  private View condWeekClickView;
  private View condMonthClickView;
  private View checkTimeClickView;

  @UiThread
  public QualityTrackingFragment_ViewBinding(final QualityTrackingFragment target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    // Each clickable view is found once, cast into its field, kept for unbind and given a
    // listener. DebouncingOnClickListener ignores further clicks until its posted re-enable runs
    // on the main thread, so a quick double tap opens only one screen.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_week_tv, "field 'condWeekTv' and method 'onViewClicked'");
    target.condWeekTv = Utils.castView(view, R.id.cond_week_tv, "field 'condWeekTv'", TextView.class);
    condWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_month_tv, "field 'condMonthTv' and method 'onViewClicked'");
    target.condMonthTv = Utils.castView(view, R.id.cond_month_tv, "field 'condMonthTv'", TextView.class);
    condMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime' and method 'onViewClicked'");
    target.tvCheckTime = Utils.castView(view, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    checkTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
    target.rlInspection = Utils.findRequiredViewAsType(source, R.id.rl_inspection, "field 'rlInspection'", RecyclerView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityTrackingFragment target = this.target;
    // Clearing target first makes a second call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.condWeekTv = null;
    target.condMonthTv = null;
    target.tvCheckTime = null;
    target.chartView = null;
    target.rlInspection = null;
    target.myMainScrollView = null;

    // Removing the listeners stops these views from calling back into the fragment after it has
    // been unbound.
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llTwoClickView.setOnClickListener(null);
    llTwoClickView = null;
    llThreeClickView.setOnClickListener(null);
    llThreeClickView = null;
    condWeekClickView.setOnClickListener(null);
    condWeekClickView = null;
    condMonthClickView.setOnClickListener(null);
    condMonthClickView = null;
    checkTimeClickView.setOnClickListener(null);
    checkTimeClickView = null;
  }
}
