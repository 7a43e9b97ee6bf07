/*
 * Connects MonitorDeviceListActivity's annotated views from a source view and sends clicks on
 * layout_back and layout_right to target.onViewClicked through debouncing listeners. unbind clears
 * all of it. The list and loading layout are bound as fields only, because their listeners are set
 * in the activity's initView.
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

public class MonitorDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to refuse a second call.
   */
  private MonitorDeviceListActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners directly.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public MonitorDeviceListActivity_ViewBinding(MonitorDeviceListActivity target) {
    // The decor view holds the whole window, so the layout's ids can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorDeviceListActivity_ViewBinding(final MonitorDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // A click that arrives before the debouncing listener re-enables is dropped, so one tap gives
    // one onViewClicked.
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
    // Bound with no listener; its refresh and item clicks are set up in initView.
    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorDeviceListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.deviceRecyclerview = null;
    target.loadingLayout = null;

    // Removing the listeners stops the views from keeping target reachable after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
