/*
 * Binds VisaEfficiencyActivity's annotated view fields to the views in its layout and routes
 * clicks on the back area to onViewClicked. The one-argument constructor searches the window's
 * decor view. Each lookup is a required one, so a missing id or wrong view type fails during
 * construction. unbind nulls every bound field and removes the click listener. It may run only
 * once, because a second call throws.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VisaEfficiencyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and a null value is what marks the bindings as already cleared.
   */
  private VisaEfficiencyActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View layoutBackView;

  @UiThread
  public VisaEfficiencyActivity_ViewBinding(VisaEfficiencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaEfficiencyActivity_ViewBinding(final VisaEfficiencyActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // The description text names both the field and the click method, so a lookup failure reports
    // both users of this id.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xl_ve_list = Utils.findRequiredViewAsType(source, R.id.xl_ve_list, "field 'xl_ve_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaEfficiencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.xl_ve_list = null;

    // Removes the listener so that it no longer holds a reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
