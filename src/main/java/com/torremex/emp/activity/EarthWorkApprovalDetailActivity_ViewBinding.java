/*
 * Finds each required view of the earthwork approval detail screen under a root view and stores it
 * in the activity's fields. The back layout's clicks go to the activity's onViewClicked through
 * ButterKnife's debouncing listener. unbind reverses this by nulling every field and removing the
 * listener, and it can run only once. The one-argument constructor uses the window's decor view as
 * the root, so the activity's content must already be set.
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

public class EarthWorkApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and treats that null as the sign that the bindings
   * are already cleared.
   */
  private EarthWorkApprovalDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back layout.
   */
  private View layoutBackView;

  @UiThread
  public EarthWorkApprovalDetailActivity_ViewBinding(EarthWorkApprovalDetailActivity target) {
    // The decor view holds the layout set by setContentView, so this must run after it or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarthWorkApprovalDetailActivity_ViewBinding(final EarthWorkApprovalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it to the given class;
    // the string names the field in the error raised when the view is missing or of another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back layout is fetched once as a plain View, so the same instance can be cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, then
    // passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvEwadFp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_fp, "field 'tvEwadFp'", TextView.class);
    target.tvEwadFn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_fn, "field 'tvEwadFn'", TextView.class);
    target.tvEwadSq = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sq, "field 'tvEwadSq'", TextView.class);
    target.tvEwadSd = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sd, "field 'tvEwadSd'", TextView.class);
    target.tvEwadEd = Utils.findRequiredViewAsType(source, R.id.tv_ewad_ed, "field 'tvEwadEd'", TextView.class);
    target.tvEwadBu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bu, "field 'tvEwadBu'", TextView.class);
    target.tvEwadBn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bn, "field 'tvEwadBn'", TextView.class);
    target.tvEwadBp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bp, "field 'tvEwadBp'", TextView.class);
    target.tvEwadSu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_su, "field 'tvEwadSu'", TextView.class);
    target.tvEwadSn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sn, "field 'tvEwadSn'", TextView.class);
    target.tvEwadSp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sp, "field 'tvEwadSp'", TextView.class);
    target.tvEwadJu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_ju, "field 'tvEwadJu'", TextView.class);
    target.tvEwadJn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_jn, "field 'tvEwadJn'", TextView.class);
    target.tvEwadJp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_jp, "field 'tvEwadJp'", TextView.class);
    target.rlEwadDiscard = Utils.findRequiredViewAsType(source, R.id.rl_ewad_discard, "field 'rlEwadDiscard'", RecyclerView.class);
    target.tvEwadApproal = Utils.findRequiredViewAsType(source, R.id.tv_ewad_approal, "field 'tvEwadApproal'", TextView.class);
    target.tvEwadReamrk = Utils.findRequiredViewAsType(source, R.id.tv_ewad_reamrk, "field 'tvEwadReamrk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first, so a second call finds null and throws.
    EarthWorkApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the bound tree.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEwadFp = null;
    target.tvEwadFn = null;
    target.tvEwadSq = null;
    target.tvEwadSd = null;
    target.tvEwadEd = null;
    target.tvEwadBu = null;
    target.tvEwadBn = null;
    target.tvEwadBp = null;
    target.tvEwadSu = null;
    target.tvEwadSn = null;
    target.tvEwadSp = null;
    target.tvEwadJu = null;
    target.tvEwadJn = null;
    target.tvEwadJp = null;
    target.rlEwadDiscard = null;
    target.tvEwadApproal = null;
    target.tvEwadReamrk = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
