/*
 * Binds the views of RankingLzActivity's layout into that activity's fields and routes clicks on
 * the back and right header layouts to its onViewClicked. The two-argument constructor does every
 * lookup under a given root view, while the one-argument form uses the activity window's decor
 * view. unbind later clears the same fields and detaches the two click listeners whose views it
 * kept.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class RankingLzActivity_ViewBinding implements Unbinder {
  private RankingLzActivity target;

  /**
   * Kept so unbind can remove the click listener from the back layout; the activity's layoutBack
   * is nulled separately.
   */
  private View view7f090073;

  private View view7f0900fc;

  @UiThread
  public RankingLzActivity_ViewBinding(RankingLzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingLzActivity_ViewBinding(final RankingLzActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The required lookup throws when the id is absent from the layout, so a layout change shows
    // up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEaLzDate = Utils.findRequiredViewAsType(source, R.id.tv_ea_lz_date, "field 'tvEaLzDate'", TextView.class);
    target.rlRankingLzList = Utils.findRequiredViewAsType(source, R.id.rl_ranking_lz_list, "field 'rlRankingLzList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingLzActivity target = this.target;
    // A second unbind reaches here with target already null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEaLzDate = null;
    target.rlRankingLzList = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
