/*
 * Fills the two view fields of LocalAffairsSuperviseFragment by id from the inflated layout when
 * it is constructed, and sets them back to null in unbind. Construction fails if either view is
 * missing or is of another type.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LocalAffairsSuperviseFragment_ViewBinding implements Unbinder {
  private LocalAffairsSuperviseFragment target;

  @UiThread
  public LocalAffairsSuperviseFragment_ViewBinding(LocalAffairsSuperviseFragment target,
      View source) {
    this.target = target;

    target.slidingLayoutTabLasupervise = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab_lasupervise, "field 'slidingLayoutTabLasupervise'", SlidingTabLayout.class);
    target.viewPagerLasupervise = Utils.findRequiredViewAsType(source, R.id.view_pager_lasupervise, "field 'viewPagerLasupervise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared means any later unbind hits the check
    // above and throws.
    this.target = null;

    target.slidingLayoutTabLasupervise = null;
    target.viewPagerLasupervise = null;
  }
}
