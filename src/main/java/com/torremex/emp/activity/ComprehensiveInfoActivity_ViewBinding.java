/*
 * Binds a ComprehensiveInfoActivity's annotated fields to views in its layout. The constructor
 * resolves each required id, casts it to the field's type, and hooks the back and right header
 * rows to onViewClicked through debounced listeners. unbind can run once: it clears all twelve
 * view fields and detaches both listeners, after which the activity must not touch those fields.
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

public class ComprehensiveInfoActivity_ViewBinding implements Unbinder {
  private ComprehensiveInfoActivity target;

  /**
   * The two clickable rows are held here because unbind still needs them after the activity's
   * fields are nulled.
   */
  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public ComprehensiveInfoActivity_ViewBinding(ComprehensiveInfoActivity target) {
    // Searches from the decor view, so binding must come after setContentView or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveInfoActivity_ViewBinding(final ComprehensiveInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description string names both the field and the click method, so a missing id reports
    // both uses in its error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks reach the activity's onViewClicked, which switches on the view id to choose between
    // finishing and opening ManagerKaoqinActivity.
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
    // These remaining lookups attach no listeners; a missing id or a type mismatch in the layout
    // throws here.
    target.tvCiName = Utils.findRequiredViewAsType(source, R.id.tv_ci_name, "field 'tvCiName'", TextView.class);
    target.zcTotalCountTv = Utils.findRequiredViewAsType(source, R.id.zc_total_count_tv, "field 'zcTotalCountTv'", TextView.class);
    target.zzTotalCountTv = Utils.findRequiredViewAsType(source, R.id.zz_total_count_tv, "field 'zzTotalCountTv'", TextView.class);
    target.lzTotalCountTv = Utils.findRequiredViewAsType(source, R.id.lz_total_count_tv, "field 'lzTotalCountTv'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveInfoActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvCiName = null;
    target.zcTotalCountTv = null;
    target.zzTotalCountTv = null;
    target.lzTotalCountTv = null;
    target.layoutBottom = null;
    target.memberRecyclerview = null;
    target.loadingLayout = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
