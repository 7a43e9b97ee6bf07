/*
 * Links the annotated view fields of VisaMeetDetailActivity to views looked up by id under a root
 * view, and routes clicks on the back layout and the agree and disagree buttons to onViewClicked.
 * The one-argument constructor uses the activity window's decor view as that root. unbind reverses
 * every step by nulling the fields and removing the three listeners. It may run only once, because
 * the cleared target marks the binding as finished.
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

public class VisaMeetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private VisaMeetDetailActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener, even after the
   * activity's own field has been nulled.
   */
  private View layoutBackView;

  private View tvAgreeView;

  private View tvUnagreeView;

  @UiThread
  public VisaMeetDetailActivity_ViewBinding(VisaMeetDetailActivity target) {
    // Binding against the decor view means every id must be present somewhere in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaMeetDetailActivity_ViewBinding(final VisaMeetDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description string names the field and method, and it appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before storing it in the field.
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, and passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvVmdCn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cn, "field 'tvVmdCn'", TextView.class);
    target.tvVmdPn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_pn, "field 'tvVmdPn'", TextView.class);
    target.tvVmdPu = Utils.findRequiredViewAsType(source, R.id.tv_vmd_pu, "field 'tvVmdPu'", TextView.class);
    target.tvVmdCpn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cpn, "field 'tvVmdCpn'", TextView.class);
    target.tvVmdCr = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cr, "field 'tvVmdCr'", TextView.class);
    target.tvVmdCc = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cc, "field 'tvVmdCc'", TextView.class);
    target.tvVmdMr = Utils.findRequiredViewAsType(source, R.id.tv_vmd_mr, "field 'tvVmdMr'", TextView.class);
    target.tvVmdMa = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ma, "field 'tvVmdMa'", TextView.class);
    target.tvVmdMs = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ms, "field 'tvVmdMs'", TextView.class);
    target.tvVmdRu = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ru, "field 'tvVmdRu'", TextView.class);
    target.tvVmdRd = Utils.findRequiredViewAsType(source, R.id.tv_vmd_rd, "field 'tvVmdRd'", TextView.class);
    target.tvVmdNp = Utils.findRequiredViewAsType(source, R.id.tv_vmd_np, "field 'tvVmdNp'", TextView.class);
    target.tvVmdStatus = Utils.findRequiredViewAsType(source, R.id.tv_vmd_status, "field 'tvVmdStatus'", TextView.class);
    target.rlVmdFile = Utils.findRequiredViewAsType(source, R.id.rl_vmd_file, "field 'rlVmdFile'", RecyclerView.class);
    target.rlVmdProcess = Utils.findRequiredViewAsType(source, R.id.rl_vmd_process, "field 'rlVmdProcess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unagree, "field 'tvUnagree' and method 'onViewClicked'");
    target.tvUnagree = Utils.castView(view, R.id.tv_unagree, "field 'tvUnagree'", TextView.class);
    tvUnagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBottom is bound last, but setVmdInfo needs it; the activity's bind call finishes all
    // of these lookups before initView runs.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaMeetDetailActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvVmdCn = null;
    target.tvVmdPn = null;
    target.tvVmdPu = null;
    target.tvVmdCpn = null;
    target.tvVmdCr = null;
    target.tvVmdCc = null;
    target.tvVmdMr = null;
    target.tvVmdMa = null;
    target.tvVmdMs = null;
    target.tvVmdRu = null;
    target.tvVmdRd = null;
    target.tvVmdNp = null;
    target.tvVmdStatus = null;
    target.rlVmdFile = null;
    target.rlVmdProcess = null;
    target.tvAgree = null;
    target.tvUnagree = null;
    target.layoutBottom = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that refer to the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvUnagreeView.setOnClickListener(null);
    tvUnagreeView = null;
  }
}
