/*
 * Wires the views of a HealthDefenseActivity layout into the activity's fields with ButterKnife
 * and sends clicks on seven containers to the activity's single onViewClicked. The constructor
 * looks up each view by id under a root view and casts it to the field's type. For the clickable
 * views it also keeps its own reference and attaches a debouncing listener. unbind later clears
 * every field on the activity and detaches those listeners; it works once, after construction, and
 * a second call throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.github.mikephil.charting.charts.LineChart;

public class HealthDefenseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released,
   * which is how unbind detects a second call.
   */
  private HealthDefenseActivity target;

  /**
   * This object keeps its own references to the clickable views, apart from the activity's fields,
   * because unbind nulls those fields before it still needs these views to detach their listeners.
   */
  private View layoutBackView;

  private View llRydjView;

  private View llRyljView;

  private View llRyycView;

  private View llRcdjView;

  private View llRcljView;

  private View llRcycView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is set; otherwise the required lookups throw.
   */
  @UiThread
  public HealthDefenseActivity_ViewBinding(HealthDefenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException
   * naming the field from the description string. Fields bound before the failure stay set.
   */
  @UiThread
  public HealthDefenseActivity_ViewBinding(final HealthDefenseActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. The debouncing base drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvRydj = Utils.findRequiredViewAsType(source, R.id.tv_rydj, "field 'tvRydj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rydj, "field 'llRydj' and method 'onViewClicked'");
    target.llRydj = Utils.castView(view, R.id.ll_rydj, "field 'llRydj'", LinearLayout.class);
    llRydjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRylj = Utils.findRequiredViewAsType(source, R.id.tv_rylj, "field 'tvRylj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rylj, "field 'llRylj' and method 'onViewClicked'");
    target.llRylj = Utils.castView(view, R.id.ll_rylj, "field 'llRylj'", LinearLayout.class);
    llRyljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRyyc = Utils.findRequiredViewAsType(source, R.id.tv_ryyc, "field 'tvRyyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ryyc, "field 'llRyyc' and method 'onViewClicked'");
    target.llRyyc = Utils.castView(view, R.id.ll_ryyc, "field 'llRyyc'", LinearLayout.class);
    llRyycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both charts are bound by type only and get no click listener.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChart.class);
    target.tvRcdj = Utils.findRequiredViewAsType(source, R.id.tv_rcdj, "field 'tvRcdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcdj, "field 'llRcdj' and method 'onViewClicked'");
    target.llRcdj = Utils.castView(view, R.id.ll_rcdj, "field 'llRcdj'", LinearLayout.class);
    llRcdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRclj = Utils.findRequiredViewAsType(source, R.id.tv_rclj, "field 'tvRclj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rclj, "field 'llRclj' and method 'onViewClicked'");
    target.llRclj = Utils.castView(view, R.id.ll_rclj, "field 'llRclj'", LinearLayout.class);
    llRcljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRcyc = Utils.findRequiredViewAsType(source, R.id.tv_rcyc, "field 'tvRcyc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rcyc, "field 'llRcyc' and method 'onViewClicked'");
    target.llRcyc = Utils.castView(view, R.id.ll_rcyc, "field 'llRcyc'", LinearLayout.class);
    llRcycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.lineChartView2, "field 'lineChartView2'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local and nulling the field first makes a repeated unbind fail fast with
    // IllegalStateException, rather than clearing an already released activity again.
    HealthDefenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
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

    // Listeners are removed after the fields are cleared, through this object's own view
    // references. Without this step the views would keep calling onViewClicked on the captured
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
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
