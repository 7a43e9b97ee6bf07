/*
 * Wires EfficacyPlatformActivity's views and taps. The constructor looks up each required id under
 * the source view, casts and assigns it to the activity's field, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked for each of the eleven clickable ids.
 * The clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind clears the activity's fields, then the listeners, and can succeed only once; a
 * second call throws IllegalStateException.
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

/**
 * Each bind creates one instance; target links it to the activity, and unbind nulls it to mark the
 * binding as cleared.
 */
public class EfficacyPlatformActivity_ViewBinding implements Unbinder {
  private EfficacyPlatformActivity target;

  /**
   * Clicked views kept only so that unbind can remove their listeners; the two jsxcxn entries have
   * no matching activity field.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View layoutXnScoreView;

  private View layoutWdzhxnRankView;

  private View layoutXmzhxnView;

  private View layoutQzshxnView;

  private View llEpZhView;

  private View llEpXcView;

  private View llEpQzView;

  private View layoutJsxcxnYclView;

  private View layoutJsxcxnWclView;

  @UiThread
  public EfficacyPlatformActivity_ViewBinding(EfficacyPlatformActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EfficacyPlatformActivity_ViewBinding(final EfficacyPlatformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted description is used in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are looked up once as plain View, cast for the activity field, and kept
    // untyped here for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wdzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.wdzhxn_score_tv, "field 'wdzhxnScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xn_score, "field 'layoutXnScore' and method 'onViewClicked'");
    target.layoutXnScore = Utils.castView(view, R.id.layout_xn_score, "field 'layoutXnScore'", LinearLayout.class);
    layoutXnScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.grzhpmRankTv = Utils.findRequiredViewAsType(source, R.id.grzhpm_rank_tv, "field 'grzhpmRankTv'", TextView.class);
    target.grzhpmTotalNumTv = Utils.findRequiredViewAsType(source, R.id.grzhpm_total_num_tv, "field 'grzhpmTotalNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wdzhxn_rank, "field 'layoutWdzhxnRank' and method 'onViewClicked'");
    target.layoutWdzhxnRank = Utils.castView(view, R.id.layout_wdzhxn_rank, "field 'layoutWdzhxnRank'", LinearLayout.class);
    layoutWdzhxnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xmzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.xmzhxn_score_tv, "field 'xmzhxnScoreTv'", TextView.class);
    target.projectCountTv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'projectCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xmzhxn, "field 'layoutXmzhxn' and method 'onViewClicked'");
    target.layoutXmzhxn = Utils.castView(view, R.id.layout_xmzhxn, "field 'layoutXmzhxn'", LinearLayout.class);
    layoutXmzhxnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jsxcxnScoreTv = Utils.findRequiredViewAsType(source, R.id.jsxcxn_score_tv, "field 'jsxcxnScoreTv'", TextView.class);
    target.cswclCountTv = Utils.findRequiredViewAsType(source, R.id.cswcl_count_tv, "field 'cswclCountTv'", TextView.class);
    target.csyclCountTv = Utils.findRequiredViewAsType(source, R.id.csycl_count_tv, "field 'csyclCountTv'", TextView.class);
    target.tjCountTv = Utils.findRequiredViewAsType(source, R.id.tj_count_tv, "field 'tjCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qzshxn, "field 'layoutQzshxn' and method 'onViewClicked'");
    target.layoutQzshxn = Utils.castView(view, R.id.layout_qzshxn, "field 'layoutQzshxn'", LinearLayout.class);
    layoutQzshxnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tjTimeTv = Utils.findRequiredViewAsType(source, R.id.tj_time_tv, "field 'tjTimeTv'", TextView.class);
    target.qzshxnScoreTv = Utils.findRequiredViewAsType(source, R.id.qzshxn_score_tv, "field 'qzshxnScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_zh, "field 'll_ep_zh' and method 'onViewClicked'");
    target.ll_ep_zh = Utils.castView(view, R.id.ll_ep_zh, "field 'll_ep_zh'", LinearLayout.class);
    llEpZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ep_xc, "field 'll_ep_xc' and method 'onViewClicked'");
    target.ll_ep_xc = Utils.castView(view, R.id.ll_ep_xc, "field 'll_ep_xc'", LinearLayout.class);
    llEpXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ep_qz, "field 'll_ep_qz' and method 'onViewClicked'");
    target.ll_ep_qz = Utils.castView(view, R.id.ll_ep_qz, "field 'll_ep_qz'", LinearLayout.class);
    llEpQzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is bound only for its click; the activity has no field for it, so nothing is cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.layout_jsxcxn_ycl, "method 'onViewClicked'");
    layoutJsxcxnYclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jsxcxn_wcl, "method 'onViewClicked'");
    layoutJsxcxnWclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EfficacyPlatformActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; code that touches these fields
    // after unbind sees null.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.wdzhxnScoreTv = null;
    target.layoutXnScore = null;
    target.grzhpmRankTv = null;
    target.grzhpmTotalNumTv = null;
    target.layoutWdzhxnRank = null;
    target.xmzhxnScoreTv = null;
    target.projectCountTv = null;
    target.layoutXmzhxn = null;
    target.jsxcxnScoreTv = null;
    target.cswclCountTv = null;
    target.csyclCountTv = null;
    target.tjCountTv = null;
    target.layoutQzshxn = null;
    target.tjTimeTv = null;
    target.qzshxnScoreTv = null;
    target.ll_ep_zh = null;
    target.ll_ep_xc = null;
    target.ll_ep_qz = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity through the captured final target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutXnScoreView.setOnClickListener(null);
    layoutXnScoreView = null;
    layoutWdzhxnRankView.setOnClickListener(null);
    layoutWdzhxnRankView = null;
    layoutXmzhxnView.setOnClickListener(null);
    layoutXmzhxnView = null;
    layoutQzshxnView.setOnClickListener(null);
    layoutQzshxnView = null;
    llEpZhView.setOnClickListener(null);
    llEpZhView = null;
    llEpXcView.setOnClickListener(null);
    llEpXcView = null;
    llEpQzView.setOnClickListener(null);
    llEpQzView = null;
    layoutJsxcxnYclView.setOnClickListener(null);
    layoutJsxcxnYclView = null;
    layoutJsxcxnWclView.setOnClickListener(null);
    layoutJsxcxnWclView = null;
  }
}
