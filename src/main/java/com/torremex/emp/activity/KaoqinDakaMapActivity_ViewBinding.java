/*
 * Binds the views of KaoqinDakaMapActivity, including its MapView, into the activity's fields and
 * sends taps on three of them (layoutDakaBtn, backIv and locationAgainBtn) to the activity's one
 * onViewClicked method, which tells them apart by the view passed in. The constructor finds each
 * view by id under the given root; ButterKnife's Utils throws if a view is missing or has the
 * wrong type. It keeps the three clickable views in fields so that unbind can detach their
 * listeners later. unbind works only once: it clears the activity's fields and the listeners, and
 * a second call throws.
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
import com.baidu.mapapi.map.MapView;

public class KaoqinDakaMapActivity_ViewBinding implements Unbinder {
  private KaoqinDakaMapActivity target;

  private View view2131296689;

  private View view2131296350;

  private View view2131296882;

  @UiThread
  public KaoqinDakaMapActivity_ViewBinding(KaoqinDakaMapActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinDakaMapActivity_ViewBinding(final KaoqinDakaMapActivity target, View source) {
    this.target = target;

    View view;
    target.dakaTimeTv = Utils.findRequiredViewAsType(source, R.id.daka_time_tv, "field 'dakaTimeTv'", TextView.class);
    target.dakaTypeTv = Utils.findRequiredViewAsType(source, R.id.daka_type_tv, "field 'dakaTypeTv'", TextView.class);
    // One lookup serves two purposes: the view fills the field and also gets the click listener,
    // so the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_daka_btn, "field 'layoutDakaBtn' and method 'onViewClicked'");
    target.layoutDakaBtn = Utils.castView(view, R.id.layout_daka_btn, "field 'layoutDakaBtn'", LinearLayout.class);
    view2131296689 = view;
    // ButterKnife's debouncing listener ignores a repeated tap that arrives before the first one
    // has been handled, so onViewClicked is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.dakaStatusTv = Utils.findRequiredViewAsType(source, R.id.daka_status_tv, "field 'dakaStatusTv'", TextView.class);
    target.dakaAddressTv = Utils.findRequiredViewAsType(source, R.id.daka_address_tv, "field 'dakaAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_again_btn, "field 'locationAgainBtn' and method 'onViewClicked'");
    target.locationAgainBtn = Utils.castView(view, R.id.location_again_btn, "field 'locationAgainBtn'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoqinDakaMapActivity target = this.target;
    // A second unbind fails at once here instead of going on to call setOnClickListener on views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dakaTimeTv = null;
    target.dakaTypeTv = null;
    target.layoutDakaBtn = null;
    target.mMapView = null;
    target.dakaStatusTv = null;
    target.dakaAddressTv = null;
    target.backIv = null;
    target.locationAgainBtn = null;
    target.projectNameTv = null;

    // Removing the listeners matters because each anonymous listener keeps a reference to the
    // target activity.
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
