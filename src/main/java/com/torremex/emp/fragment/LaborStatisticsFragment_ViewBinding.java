/*
 * Connects the fragment's inflated layout to its fields and sends clicks from the five tiles, both
 * toggles and the time label to `onViewClicked`. It is created with the root view after inflation.
 * `unbind` reverses every step: it nulls the fragment's view fields and removes the listeners it
 * added.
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

import lecho.lib.hellocharts.view.LineChartView;

public class LaborStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`, so a second `unbind` call finds null and throws.
   */
  private LaborStatisticsFragment target;

  /**
   * The clickable views are kept here so that `unbind` can detach their listeners after the
   * fragment's own fields have been nulled.
   */
  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  private View llFiveView;

  private View condWeekTvView;

  private View condMonthTvView;

  private View tvCheckTimeView;

  @UiThread
  public LaborStatisticsFragment_ViewBinding(final LaborStatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, across all its bound views. This stops a double tap from opening two screens
    // or sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    llFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_week_tv, "field 'condWeekTv' and method 'onViewClicked'");
    target.condWeekTv = Utils.castView(view, R.id.cond_week_tv, "field 'condWeekTv'", TextView.class);
    condWeekTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_month_tv, "field 'condMonthTv' and method 'onViewClicked'");
    target.condMonthTv = Utils.castView(view, R.id.cond_month_tv, "field 'condMonthTv'", TextView.class);
    condMonthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime' and method 'onViewClicked'");
    target.tvCheckTime = Utils.castView(view, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    tvCheckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart view is only assigned; it gets no click listener, so it has nothing to detach in
    // `unbind`.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaborStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThree = null;
    target.llThree = null;
    target.tvFour = null;
    target.llFour = null;
    target.tvFive = null;
    target.llFive = null;
    target.condWeekTv = null;
    target.condMonthTv = null;
    target.tvCheckTime = null;
    target.chartView = null;

    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
    condWeekTvView.setOnClickListener(null);
    condWeekTvView = null;
    condMonthTvView.setOnClickListener(null);
    condMonthTvView = null;
    tvCheckTimeView.setOnClickListener(null);
    tvCheckTimeView = null;
  }
}
