/*
 * Looks up the views of an overview fragment's layout inside a given root view and assigns them to
 * that fragment's fields. It also routes clicks on two of those views to the fragment's
 * onViewClicked method. The constructor does all the wiring at once and keeps the fragment and the
 * two clickable views. That lets unbind later null every field and detach both listeners. Calls
 * must come in order: construct once with the inflated root, then unbind once, because a second
 * unbind throws.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class OverViewFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here marks the bindings as cleared.
   */
  private OverViewFragment target;

  /**
   * Kept so unbind can remove the click listener from the project detail row after the fragment's
   * own field has been nulled.
   */
  private View view2131296843;

  /**
   * Kept in the same way for the 'more' text view, the second clickable view.
   */
  private View view2131297453;

  @UiThread
  public OverViewFragment_ViewBinding(final OverViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent from
    // the source layout, so a layout missing any of these views breaks binding rather than leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.ll_project_detail, "field 'llProjectDetail' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout; a different widget type under this id
    // also fails with an exception.
    target.llProjectDetail = Utils.castView(view, R.id.ll_project_detail, "field 'llProjectDetail'", LinearLayout.class);
    view2131296843 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step, posted after
    // a click, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call this same method with the clicked view, so the fragment has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; each of the following views is
    // required in the same way but gets no listener.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.pbProcess = Utils.findRequiredViewAsType(source, R.id.pb_process, "field 'pbProcess'", ProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RecyclerView.class);
    target.tvEnvironmental = Utils.findRequiredViewAsType(source, R.id.tv_environmental, "field 'tvEnvironmental'", TextView.class);
    target.tvWeatherAdress = Utils.findRequiredViewAsType(source, R.id.tv_weather_adress, "field 'tvWeatherAdress'", TextView.class);
    target.tvWeatherSize = Utils.findRequiredViewAsType(source, R.id.tv_weather_size, "field 'tvWeatherSize'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvWageGrant = Utils.findRequiredViewAsType(source, R.id.tv_wage_grant, "field 'tvWageGrant'", TextView.class);
    target.tvWageUnissued = Utils.findRequiredViewAsType(source, R.id.tv_wage_unissued, "field 'tvWageUnissued'", TextView.class);
    target.llWageInfo = Utils.findRequiredViewAsType(source, R.id.ll_wage_info, "field 'llWageInfo'", LinearLayout.class);
    target.tv_progress_detail = Utils.findRequiredViewAsType(source, R.id.tv_progress_detail, "field 'tv_progress_detail'", TextView.class);
    target.linear_progress_detail = Utils.findRequiredViewAsType(source, R.id.linear_progress_detail, "field 'linear_progress_detail'", LinearLayout.class);
    target.rlMnager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlMnager'", RecyclerView.class);
    target.tv_origin_manager = Utils.findRequiredViewAsType(source, R.id.tv_origin_manager, "field 'tv_origin_manager'", TextView.class);
    target.rlChief = Utils.findRequiredViewAsType(source, R.id.rl_chief, "field 'rlChief'", RecyclerView.class);
    target.tv_origin_chief = Utils.findRequiredViewAsType(source, R.id.tv_origin_chief, "field 'tv_origin_chief'", TextView.class);
    target.tv_dg_count = Utils.findRequiredViewAsType(source, R.id.tv_dg_count, "field 'tv_dg_count'", TextView.class);
    target.rlWorker = Utils.findRequiredViewAsType(source, R.id.rl_worker, "field 'rlWorker'", RecyclerView.class);
    // Second clickable view, bound and debounced like the project detail row.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131297453 = view;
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
    OverViewFragment target = this.target;
    // Guards against a double unbind; the target reference is dropped right after, so any later
    // call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no references to views of a destroyed layout.
    target.llProjectDetail = null;
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.pbProcess = null;
    target.tvDate = null;
    target.rlStage = null;
    target.tvEnvironmental = null;
    target.tvWeatherAdress = null;
    target.tvWeatherSize = null;
    target.tvWater = null;
    target.tvWind = null;
    target.tvWageGrant = null;
    target.tvWageUnissued = null;
    target.llWageInfo = null;
    target.tv_progress_detail = null;
    target.linear_progress_detail = null;
    target.rlMnager = null;
    target.tv_origin_manager = null;
    target.rlChief = null;
    target.tv_origin_chief = null;
    target.tv_dg_count = null;
    target.rlWorker = null;
    target.tv_more = null;

    // Listeners are removed through the kept view references, because the fragment fields that
    // pointed at these views were already nulled above.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
  }
}
