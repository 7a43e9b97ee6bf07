/*
 * Binds the fragment's views from an inflated layout to its fields with ButterKnife, and sends
 * clicks on eight of them to the fragment's single onViewClicked method. The constructor looks up
 * every view by id, casts it, stores it on the fragment, and attaches a debouncing listener to the
 * clickable ones. It also keeps its own reference to each clickable view. unbind undoes all of
 * this once: it nulls the fragment's fields, then strips the listeners through those references.
 * Until unbind runs, the binding and the fragment hold each other.
 */
package com.torremex.emp.fragment;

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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexWorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so that null marks the
   * binding as spent.
   */
  private IndexWorkbenchFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View layoutBackView;

  private View titleTvView;

  private View layoutRightView;

  private View layoutJrxnView;

  private View kaoqinStatusBtnView;

  private View layoutZlgzView;

  private View layoutAqgzView;

  private View layoutWmgzView;

  /**
   * source must be the root of the fragment's inflated layout. If any id is missing,
   * findRequiredView throws, and the quoted description names the affected field. A view of the
   * wrong class makes castView throw. So the layout and the fragment's fields must change
   * together.
   */
  @UiThread
  public IndexWorkbenchFragment_ViewBinding(final IndexWorkbenchFragment target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Lookup and cast are split into two steps because the uncast View is needed both for the
    // fragment field and as the host of the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each clickable view calls the same onViewClicked(v), so that method has to tell the sources
    // apart by v's id. The debouncing base class drops a repeat click that arrives before the
    // previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; clicks on rightTv are not wired here, and only layoutRight gets a
    // listener.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_jrxn, "field 'layoutJrxn' and method 'onViewClicked'");
    target.layoutJrxn = Utils.castView(view, R.id.layout_jrxn, "field 'layoutJrxn'", LinearLayout.class);
    layoutJrxnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the status text views below, this is bound without a click listener.
    target.layout_xmxnfx = Utils.findRequiredViewAsType(source, R.id.layout_xmxnfx, "field 'layout_xmxnfx'", LinearLayout.class);
    target.kaoqinStatusTv = Utils.findRequiredViewAsType(source, R.id.kaoqin_status_tv, "field 'kaoqinStatusTv'", TextView.class);
    // This status button gets its own listener, unlike zlgzStatusBtn, aqgzStatusBtn and
    // wmgzStatusBtn, which are bound as fields only.
    view = Utils.findRequiredView(source, R.id.kaoqin_status_btn, "field 'kaoqinStatusBtn' and method 'onViewClicked'");
    target.kaoqinStatusBtn = Utils.castView(view, R.id.kaoqin_status_btn, "field 'kaoqinStatusBtn'", TextView.class);
    kaoqinStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutKaoqin = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin, "field 'layoutKaoqin'", LinearLayout.class);
    target.zlgzStatusTv = Utils.findRequiredViewAsType(source, R.id.zlgz_status_tv, "field 'zlgzStatusTv'", TextView.class);
    // No listener is set on this view; of this group, only layoutZlgz is routed to onViewClicked.
    target.zlgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.zlgz_status_btn, "field 'zlgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zlgz, "field 'layoutZlgz' and method 'onViewClicked'");
    target.layoutZlgz = Utils.castView(view, R.id.layout_zlgz, "field 'layoutZlgz'", LinearLayout.class);
    layoutZlgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aqgzStatusTv = Utils.findRequiredViewAsType(source, R.id.aqgz_status_tv, "field 'aqgzStatusTv'", TextView.class);
    target.aqgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.aqgz_status_btn, "field 'aqgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_aqgz, "field 'layoutAqgz' and method 'onViewClicked'");
    target.layoutAqgz = Utils.castView(view, R.id.layout_aqgz, "field 'layoutAqgz'", LinearLayout.class);
    layoutAqgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wmgzStatusTv = Utils.findRequiredViewAsType(source, R.id.wmgz_status_tv, "field 'wmgzStatusTv'", TextView.class);
    target.wmgzStatusBtn = Utils.findRequiredViewAsType(source, R.id.wmgz_status_btn, "field 'wmgzStatusBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wmgz, "field 'layoutWmgz' and method 'onViewClicked'");
    target.layoutWmgz = Utils.castView(view, R.id.layout_wmgz, "field 'layoutWmgz'", LinearLayout.class);
    layoutWmgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every lookup here is required, so these last two views must also exist in the layout, or
    // construction fails before the binding is usable.
    target.deptTipTv = Utils.findRequiredViewAsType(source, R.id.dept_tip_tv, "field 'deptTipTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexWorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat or re-entrant call hits the null
    // check instead of clearing twice.
    this.target = null;

    // Nulling the fields lets the destroyed view tree be collected while the fragment object lives
    // on. Code in the fragment that touches these fields after unbind will then get null.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutContainer = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.layoutJrxn = null;
    target.layout_xmxnfx = null;
    target.kaoqinStatusTv = null;
    target.kaoqinStatusBtn = null;
    target.layoutKaoqin = null;
    target.zlgzStatusTv = null;
    target.zlgzStatusBtn = null;
    target.layoutZlgz = null;
    target.aqgzStatusTv = null;
    target.aqgzStatusBtn = null;
    target.layoutAqgz = null;
    target.wmgzStatusTv = null;
    target.wmgzStatusBtn = null;
    target.layoutWmgz = null;
    target.deptTipTv = null;
    target.msgCountTv = null;

    // Each anonymous listener captures the final target parameter. Without removing it, a view
    // that outlives this call would still hold the fragment. Each view is detached first and then
    // dropped.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutJrxnView.setOnClickListener(null);
    layoutJrxnView = null;
    kaoqinStatusBtnView.setOnClickListener(null);
    kaoqinStatusBtnView = null;
    layoutZlgzView.setOnClickListener(null);
    layoutZlgzView = null;
    layoutAqgzView.setOnClickListener(null);
    layoutAqgzView = null;
    layoutWmgzView.setOnClickListener(null);
    layoutWmgzView = null;
  }
}
