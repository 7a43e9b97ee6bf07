/*
 * Connects the ten TextViews and two LinearLayouts of a RankingAdapter.ViewHolder to the widgets
 * of a ranking row, and detaches them through the ButterKnife Unbinder interface. The constructor
 * stores the holder and fills each field by id lookup in the source view. unbind takes the stored
 * holder, clears the reference, and then nulls the same twelve fields, so the holder no longer
 * keeps the row's views. A second unbind call fails.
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

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated widget type. Otherwise it
    // fails, and the quoted field name shows which binding broke.
    target.tv_as_name = Utils.findRequiredViewAsType(source, R.id.tv_as_name, "field 'tv_as_name'", TextView.class);
    target.tv_as_ranking = Utils.findRequiredViewAsType(source, R.id.tv_as_ranking, "field 'tv_as_ranking'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_one_value = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tv_one_value'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_two_value = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tv_two_value'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_three_value = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tv_three_value'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_four_value = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tv_four_value'", TextView.class);
    // The two layouts are bound like the text views. The adapter toggles the visibility of
    // ll_four_view and uses ll_view as the clickable, colored row body.
    target.ll_four_view = Utils.findRequiredViewAsType(source, R.id.ll_four_view, "field 'll_four_view'", LinearLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, this check is what rejects a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_as_name = null;
    target.tv_as_ranking = null;
    target.tv_one = null;
    target.tv_one_value = null;
    target.tv_two = null;
    target.tv_two_value = null;
    target.tv_three = null;
    target.tv_three_value = null;
    target.tv_four = null;
    target.tv_four_value = null;
    target.ll_four_view = null;
    target.ll_view = null;
  }
}
