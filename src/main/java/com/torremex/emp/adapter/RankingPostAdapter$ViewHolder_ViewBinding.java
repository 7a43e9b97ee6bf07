/*
 * Connects the twelve view fields of RankingPostAdapter.ViewHolder to the views of one inflated
 * row, and clears them again in unbind. The constructor runs when the ViewHolder constructor calls
 * ButterKnife.bind. unbind may run only once for each binding.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class RankingPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private RankingPostAdapter.ViewHolder target;

  @UiThread
  public RankingPostAdapter$ViewHolder_ViewBinding(RankingPostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids and field names differ in style; for example, tv_one feeds tvOne. The quoted string
    // names the field in the IllegalStateException thrown when an id is absent from
    // item_ranking_post_list or belongs to another view type.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.llFourView = Utils.findRequiredViewAsType(source, R.id.ll_four_view, "field 'llFourView'", LinearLayout.class);
    target.tvAsRanking = Utils.findRequiredViewAsType(source, R.id.tv_as_ranking, "field 'tvAsRanking'", TextView.class);
    target.tvAsName = Utils.findRequiredViewAsType(source, R.id.tv_as_name, "field 'tvAsName'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local first, so its fields can still be nulled after this.target
    // is cleared.
    RankingPostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvOneValue = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFourView = null;
    target.tvAsRanking = null;
    target.tvAsName = null;
    target.llView = null;
  }
}
