/*
 * Connects CurrencyFileActivity's annotated fields to views in its layout and routes clicks on
 * layout_back to onViewClicked. The constructor requires each id to be present and casts each view
 * to its field's type. unbind clears the fields and the listener, and it can run only once.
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
import com.torremex.emp.loadinglayout.LoadingLayout;

/**
 * 文件列表
 */
public class CurrencyFileActivity_ViewBinding implements Unbinder {
  private CurrencyFileActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View viewLayoutBack;

  @UiThread
  public CurrencyFileActivity_ViewBinding(CurrencyFileActivity target) {
    // Views are found under the window's decor view, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyFileActivity_ViewBinding(final CurrencyFileActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // If this id is missing from the layout, the lookup fails with an error that quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlCfFile = Utils.findRequiredViewAsType(source, R.id.rl_cf_file, "field 'rlCfFile'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyFileActivity target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlCfFile = null;
    target.loadingLayout = null;

    // Clearing the listener removes its reference to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
