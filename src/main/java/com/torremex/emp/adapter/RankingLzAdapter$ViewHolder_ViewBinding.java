/*
 * Connects each TextView field and the LinearLayout field of RankingLzAdapter.ViewHolder to its
 * view in an inflated row, and clears those fields again in unbind. ButterKnife.bind(this, view)
 * in the ViewHolder constructor finds this class by its name, so the constructor runs once for
 * each created row. unbind reverses the binding and may run only once for each binding.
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

public class RankingLzAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and a second unbind call is detected
   * by that null.
   */
  private RankingLzAdapter.ViewHolder target;

  @UiThread
  public RankingLzAdapter$ViewHolder_ViewBinding(RankingLzAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the given type. If the
    // id is absent, or the view has another type, ButterKnife throws IllegalStateException naming
    // the field from the quoted string. The row layout must therefore keep all fifteen ids.
    target.tv_as_ranking = Utils.findRequiredViewAsType(source, R.id.tv_as_ranking, "field 'tv_as_ranking'", TextView.class);
    target.tv_jlzl = Utils.findRequiredViewAsType(source, R.id.tv_jlzl, "field 'tv_jlzl'", TextView.class);
    target.tv_jlzl_value = Utils.findRequiredViewAsType(source, R.id.tv_jlzl_value, "field 'tv_jlzl_value'", TextView.class);
    target.tv_jlaq = Utils.findRequiredViewAsType(source, R.id.tv_jlaq, "field 'tv_jlaq'", TextView.class);
    target.tv_jlaq_value = Utils.findRequiredViewAsType(source, R.id.tv_jlaq_value, "field 'tv_jlaq_value'", TextView.class);
    target.tv_jlwm = Utils.findRequiredViewAsType(source, R.id.tv_jlwm, "field 'tv_jlwm'", TextView.class);
    target.tv_jlwm_value = Utils.findRequiredViewAsType(source, R.id.tv_jlwm_value, "field 'tv_jlwm_value'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_one_value = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tv_one_value'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_two_value = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tv_two_value'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_three_value = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tv_three_value'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.tv_as_project = Utils.findRequiredViewAsType(source, R.id.tv_as_project, "field 'tv_as_project'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local before clearing the field, so the nulling below still reaches
    // it. A null here means unbind already ran.
    RankingLzAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_as_ranking = null;
    target.tv_jlzl = null;
    target.tv_jlzl_value = null;
    target.tv_jlaq = null;
    target.tv_jlaq_value = null;
    target.tv_jlwm = null;
    target.tv_jlwm_value = null;
    target.tv_one = null;
    target.tv_one_value = null;
    target.tv_two = null;
    target.tv_two_value = null;
    target.tv_three = null;
    target.tv_three_value = null;
    target.ll_view = null;
    target.tv_as_project = null;
  }
}
