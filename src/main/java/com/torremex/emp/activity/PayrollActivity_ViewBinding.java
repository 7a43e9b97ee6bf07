/*
 * Hooks PayrollActivity up to its layout. It fills the five view fields from the source view and
 * attaches one handler, onViewClicked, to the back area and both year buttons; onViewClicked tells
 * them apart by view id. Every view with a listener is kept in its own field, so unbind can remove
 * every listener and null every field. A second unbind throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class PayrollActivity_ViewBinding implements Unbinder {
  private PayrollActivity target;

  private View layoutBackView;

  private View lastYearTvView;

  private View nextYearTvView;

  @UiThread
  public PayrollActivity_ViewBinding(PayrollActivity target) {
    // Binds against the decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollActivity_ViewBinding(final PayrollActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once and used both as the layoutBack field and as a click source.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.payrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.payroll_recyclerView, "field 'payrollRecyclerView'", RecyclerView.class);
    // The year buttons are bound for clicks only, so they have no activity field and are held only
    // here.
    view = Utils.findRequiredView(source, R.id.last_year_tv, "method 'onViewClicked'");
    lastYearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_year_tv, "method 'onViewClicked'");
    nextYearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollActivity target = this.target;
    // target is nulled right after this check, so it records whether unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.yearTv = null;
    target.loadingLayout = null;
    target.payrollRecyclerView = null;

    // Clearing the listeners stops the views from calling into the activity after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    lastYearTvView.setOnClickListener(null);
    lastYearTvView = null;
    nextYearTvView.setOnClickListener(null);
    nextYearTvView = null;
  }
}
