/*
 * Connects BuildStageActivity's annotated fields to the views in its layout and routes clicks on
 * the back area to onViewClicked. The constructor looks up each id under the source view and
 * assigns the matching field; unbind reverses this by clearing the fields and the listener. One
 * instance serves one bound activity, and unbind may run only once.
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

public class BuildStageActivity_ViewBinding implements Unbinder {
  private BuildStageActivity target;

  private View layoutBackView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  @UiThread
  public BuildStageActivity_ViewBinding(BuildStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildStageActivity_ViewBinding(final BuildStageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given type, so
    // every field is non-null once the constructor returns.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Found and cast in two steps because the same view also gets a listener; the reference kept
    // in layoutBackView lets unbind remove it later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps on
    // the back area call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvBsBlContract = Utils.findRequiredViewAsType(source, R.id.tv_bs_bl_contract, "field 'tvBsBlContract'", TextView.class);
    target.tvBsFu = Utils.findRequiredViewAsType(source, R.id.tv_bs_fu, "field 'tvBsFu'", TextView.class);
    target.tvBsFn = Utils.findRequiredViewAsType(source, R.id.tv_bs_fn, "field 'tvBsFn'", TextView.class);
    target.tvBsFp = Utils.findRequiredViewAsType(source, R.id.tv_bs_fp, "field 'tvBsFp'", TextView.class);
    target.tvBsPu = Utils.findRequiredViewAsType(source, R.id.tv_bs_pu, "field 'tvBsPu'", TextView.class);
    target.tvBsPn = Utils.findRequiredViewAsType(source, R.id.tv_bs_pn, "field 'tvBsPn'", TextView.class);
    target.tvBsPp = Utils.findRequiredViewAsType(source, R.id.tv_bs_pp, "field 'tvBsPp'", TextView.class);
    target.tvBsEu = Utils.findRequiredViewAsType(source, R.id.tv_bs_eu, "field 'tvBsEu'", TextView.class);
    target.tvBsEn = Utils.findRequiredViewAsType(source, R.id.tv_bs_en, "field 'tvBsEn'", TextView.class);
    target.tvBsEp = Utils.findRequiredViewAsType(source, R.id.tv_bs_ep, "field 'tvBsEp'", TextView.class);
    target.tvBsSds = Utils.findRequiredViewAsType(source, R.id.tv_bs_sds, "field 'tvBsSds'", TextView.class);
    target.tvBsCd = Utils.findRequiredViewAsType(source, R.id.tv_bs_cd, "field 'tvBsCd'", TextView.class);
    target.tvBsSd = Utils.findRequiredViewAsType(source, R.id.tv_bs_sd, "field 'tvBsSd'", TextView.class);
    target.tvBsEd = Utils.findRequiredViewAsType(source, R.id.tv_bs_ed, "field 'tvBsEd'", TextView.class);
    target.tvBsReamrks = Utils.findRequiredViewAsType(source, R.id.tv_bs_reamrks, "field 'tvBsReamrks'", TextView.class);
    target.rlBsFile = Utils.findRequiredViewAsType(source, R.id.rl_bs_file, "field 'rlBsFile'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildStageActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call to mark the bindings
    // as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvBsBlContract = null;
    target.tvBsFu = null;
    target.tvBsFn = null;
    target.tvBsFp = null;
    target.tvBsPu = null;
    target.tvBsPn = null;
    target.tvBsPp = null;
    target.tvBsEu = null;
    target.tvBsEn = null;
    target.tvBsEp = null;
    target.tvBsSds = null;
    target.tvBsCd = null;
    target.tvBsSd = null;
    target.tvBsEd = null;
    target.tvBsReamrks = null;
    target.rlBsFile = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // back view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
