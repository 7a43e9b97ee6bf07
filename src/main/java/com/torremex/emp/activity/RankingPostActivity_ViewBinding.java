/*
 * Binds RankingPostActivity's header, date label, search and filter icons, list and loading layout
 * into its fields, looking each up by id under a root view. The four clickable views (back, right
 * header, search and filter) each get a listener forwarding to onViewClicked. References to those
 * four views are kept so unbind can detach their listeners and null the activity's fields. The
 * one-argument constructor binds against the activity window's decor view, so the layout must
 * already be set or the required lookups throw.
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

public class RankingPostActivity_ViewBinding implements Unbinder {
  private RankingPostActivity target;

  private View view7f090073;

  private View view7f0900fc;

  private View view7f0901ab;

  private View view7f0901a0;

  @UiThread
  public RankingPostActivity_ViewBinding(RankingPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingPostActivity_ViewBinding(final RankingPostActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f090073 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs onViewClicked once, for example not opening the search screen twice.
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
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRpDate = Utils.findRequiredViewAsType(source, R.id.tv_rp_date, "field 'tvRpDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rp_search, "field 'ivRpSearch' and method 'onViewClicked'");
    target.ivRpSearch = Utils.castView(view, R.id.iv_rp_search, "field 'ivRpSearch'", ImageView.class);
    // The search icon is held in view7f0901a0 and the filter icon in view7f0901ab; unbind releases
    // each through these same fields.
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rp_screen, "field 'ivRpScreen' and method 'onViewClicked'");
    target.ivRpScreen = Utils.castView(view, R.id.iv_rp_screen, "field 'ivRpScreen'", ImageView.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and loading layout are plain required lookups with no listener here; the activity
    // attaches their listeners itself.
    target.xlRpList = Utils.findRequiredViewAsType(source, R.id.xl_rp_list, "field 'xlRpList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingPostActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners drops the anonymous listeners' hold on the activity through their
    // captured target.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
