/*
 * Connects the fragment's inflated layout to its fields, and sends taps on the four status bars to
 * onViewClicked. The constructor must run on a view tree that contains every listed id, because
 * each required lookup throws if a view is missing or has the wrong type. unbind reverses both
 * steps and can run only once.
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
import com.baidu.mapapi.map.MapView;

public class MapStatusOneFragment_ViewBinding implements Unbinder {
  private MapStatusOneFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View llOneClickView;
  private View llTwoClickView;
  private View llThreeClickView;
  private View llFourClickView;

  @UiThread
  public MapStatusOneFragment_ViewBinding(final MapStatusOneFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // One lookup serves both the field and the listener. The text names both so that a missing
    // view gives a clear error.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClickView = view;
    // A debouncing listener ignores a click that arrives before the earlier one has been fully
    // handled, so a quick double tap flips a toggle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value views are bound as fields only and get no listener.
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapStatusOneFragment target = this.target;
    // A second call fails, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvOne = null;
    target.llOne = null;
    target.tvTwoLine = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.tvThreeLine = null;
    target.tvThree = null;
    target.llThree = null;
    target.tvFourLine = null;
    target.tvFour = null;
    target.llFour = null;
    target.tvOneValue = null;
    target.tvTwoValue = null;
    target.tvThreeValue = null;
    target.tvFourValue = null;

    // Removing the listeners stops the views from calling back into a fragment whose bindings were
    // cleared.
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llTwoClickView.setOnClickListener(null);
    llTwoClickView = null;
    llThreeClickView.setOnClickListener(null);
    llThreeClickView = null;
    llFourClickView.setOnClickListener(null);
    llFourClickView = null;
  }
}
