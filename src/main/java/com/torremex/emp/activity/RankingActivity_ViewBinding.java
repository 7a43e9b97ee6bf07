/*
 * Binds a RankingActivity's header views, date label and ranking RecyclerView to its fields. It
 * routes clicks on both the back layout and the right-hand help layout to the activity's
 * onViewClicked, which tells the two apart by view id. unbind nulls every bound field and removes
 * both listeners, and fails if it is called a second time.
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

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View view7f0900d1;

  private View view7f090123;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Looks views up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Stored so that unbind can clear the back layout's listener.
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right layout is both a field and a click source, so it is fetched untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Stored so that unbind can clear the help layout's listener.
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ea_date = Utils.findRequiredViewAsType(source, R.id.tv_ea_date, "field 'tv_ea_date'", TextView.class);
    target.rl_ranking_list = Utils.findRequiredViewAsType(source, R.id.rl_ranking_list, "field 'rl_ranking_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // The target is nulled right after this check, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tv_ea_date = null;
    target.rl_ranking_list = null;

    // Both listeners are removed so that neither view keeps a reference to the activity through
    // its callback.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
