/*
 * Binds the earthwork approval process screen's views from a root view into the activity's fields.
 * Three views are clickable: the back layout, agree and disagree. All three forward to the
 * activity's single onViewClicked through ButterKnife's debouncing listener, which tells them
 * apart by view id. unbind nulls every field, clears the three listeners, and throws if called a
 * second time.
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

public class EarthWorkApprovalProcessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; its null value after unbind marks the bindings as cleared.
   */
  private EarthWorkApprovalProcessActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove that view's listener.
   */
  private View layoutBackView;

  private View tvAgreeView;

  private View tvUnagreeView;

  @UiThread
  public EarthWorkApprovalProcessActivity_ViewBinding(EarthWorkApprovalProcessActivity target) {
    // Uses the decor view, so setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarthWorkApprovalProcessActivity_ViewBinding(
      final EarthWorkApprovalProcessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an error naming the field from the given
    // string.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvEwapFp = Utils.findRequiredViewAsType(source, R.id.tv_ewap_fp, "field 'tvEwapFp'", TextView.class);
    target.tvEwapSq = Utils.findRequiredViewAsType(source, R.id.tv_ewap_sq, "field 'tvEwapSq'", TextView.class);
    target.tvEwapRu = Utils.findRequiredViewAsType(source, R.id.tv_ewap_ru, "field 'tvEwapRu'", TextView.class);
    target.tvEwapRd = Utils.findRequiredViewAsType(source, R.id.tv_ewap_rd, "field 'tvEwapRd'", TextView.class);
    target.tvEwapPu = Utils.findRequiredViewAsType(source, R.id.tv_ewap_pu, "field 'tvEwapPu'", TextView.class);
    target.tvEwapStatus = Utils.findRequiredViewAsType(source, R.id.tv_ewap_status, "field 'tvEwapStatus'", TextView.class);
    target.rlEwapProcess = Utils.findRequiredViewAsType(source, R.id.rl_ewap_process, "field 'rlEwapProcess'", RecyclerView.class);
    // The same local view is reused for each clickable: it is looked up, cast into the field,
    // stored for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    // The listener drops clicks that come too soon after one just handled, which guards against
    // opening the handling screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unagree, "field 'tvUnagree' and method 'onViewClicked'");
    target.tvUnagree = Utils.castView(view, R.id.tv_unagree, "field 'tvUnagree'", TextView.class);
    tvUnagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthWorkApprovalProcessActivity target = this.target;
    // Clearing the field before the work means any later call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEwapFp = null;
    target.tvEwapSq = null;
    target.tvEwapRu = null;
    target.tvEwapRd = null;
    target.tvEwapPu = null;
    target.tvEwapStatus = null;
    target.rlEwapProcess = null;
    target.tvAgree = null;
    target.tvUnagree = null;
    target.layoutBottom = null;

    // All three listeners are removed so the views no longer refer to the activity through the
    // anonymous classes.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvUnagreeView.setOnClickListener(null);
    tvUnagreeView = null;
  }
}
