/*
 * Binds the browser screen's header, web view and loading views from a root view into the
 * activity's fields. It routes clicks on both the back and right header areas to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it must
 * run after the content view is set. unbind reverses all of this and may be called only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class AppBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AppBrowserActivity target;

  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public AppBrowserActivity_ViewBinding(AppBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppBrowserActivity_ViewBinding(final AppBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept as a plain View so its listener can be removed in unbind; ButterKnife's required
    // lookups throw if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that follow too closely on the previous one, so a quick
    // double tap on back does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right header area shares the same handler; the activity tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBrowserActivity target = this.target;
    // A second unbind fails here rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.webView = null;
    target.loadingLayout = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so a view
    // that outlives it cannot keep it alive.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
