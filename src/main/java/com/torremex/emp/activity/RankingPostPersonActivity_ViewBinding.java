/*
 * Binds the activity's view fields to views in its layout by id and routes clicks on four of them
 * to onViewClicked. The constructor must run after setContentView, because each lookup needs the
 * id to exist. unbind reverses both steps: it nulls the fields and removes the four click
 * listeners.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Keeps the target and the four clickable views so that unbind can detach their listeners later.
 */
public class RankingPostPersonActivity_ViewBinding implements Unbinder {
  private RankingPostPersonActivity target;

  private View layoutBackView;

  private View layoutRightView;

  private View ivRpSearchView;

  private View ivRpScreenView;

  @UiThread
  public RankingPostPersonActivity_ViewBinding(RankingPostPersonActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingPostPersonActivity_ViewBinding(final RankingPostPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or has the
    // wrong view type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that closely follows another, then forwards the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvRpDate = Utils.findRequiredViewAsType(source, R.id.tv_rp_date, "field 'tvRpDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rp_search, "field 'ivRpSearch' and method 'onViewClicked'");
    target.ivRpSearch = Utils.castView(view, R.id.iv_rp_search, "field 'ivRpSearch'", ImageView.class);
    ivRpSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rp_screen, "field 'ivRpScreen' and method 'onViewClicked'");
    target.ivRpScreen = Utils.castView(view, R.id.iv_rp_screen, "field 'ivRpScreen'", ImageView.class);
    ivRpScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlRpList = Utils.findRequiredViewAsType(source, R.id.xl_rp_list, "field 'xlRpList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingPostPersonActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a failure part way through still counts as unbound.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvRpDate = null;
    target.ivRpSearch = null;
    target.ivRpScreen = null;
    target.xlRpList = null;
    target.loadingLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    ivRpSearchView.setOnClickListener(null);
    ivRpSearchView = null;
    ivRpScreenView.setOnClickListener(null);
    ivRpScreenView = null;
  }
}
