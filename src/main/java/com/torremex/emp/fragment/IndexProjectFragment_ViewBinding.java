/*
 * Connects IndexProjectFragment to its layout. The constructor looks up each annotated view by id,
 * stores it in the fragment's field, and sends clicks on the project chooser and on the "more"
 * link to onViewClicked. unbind reverses all of this and may run once.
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
import com.torremex.emp.view.CzCustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class IndexProjectFragment_ViewBinding implements Unbinder {
  private IndexProjectFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvPjChooseView;

  private View llPjMoreView;

  @UiThread
  public IndexProjectFragment_ViewBinding(final IndexProjectFragment target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, with the quoted description, when the id is
    // missing from the layout or the view has the wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pj_choose, "field 'tvPjChoose' and method 'onViewClicked'");
    target.tvPjChoose = Utils.castView(view, R.id.tv_pj_choose, "field 'tvPjChoose'", TextView.class);
    tvPjChooseView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not open the dialog or the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPjName = Utils.findRequiredViewAsType(source, R.id.tv_pj_name, "field 'tvPjName'", TextView.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pj_more, "field 'llPjMore' and method 'onViewClicked'");
    target.llPjMore = Utils.castView(view, R.id.ll_pj_more, "field 'llPjMore'", LinearLayout.class);
    llPjMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CzCustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexProjectFragment target = this.target;
    // A second unbind call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPjChoose = null;
    target.tvPjName = null;
    target.slidingLayoutTab = null;
    target.llPjMore = null;
    target.viewPager = null;

    // Removing the listeners drops the fragment reference held by the anonymous listener classes.
    tvPjChooseView.setOnClickListener(null);
    tvPjChooseView = null;
    llPjMoreView.setOnClickListener(null);
    llPjMoreView = null;
  }
}
