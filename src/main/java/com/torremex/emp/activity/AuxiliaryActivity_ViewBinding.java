// Generated code from Butter Knife. Do not modify!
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
import com.baidu.mapapi.map.MapView;
import com.torremex.emp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of AuxiliaryActivity by id and routes clicks on back_iv, location_again_btn and
 * layout_daka_btn to the single onViewClicked, which must tell them apart by the view it receives.
 */
public class AuxiliaryActivity_ViewBinding implements Unbinder {
  private AuxiliaryActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach exactly the listeners set
   * here: view2131296777 holds back_iv, view2131296839 holds location_again_btn and view2131296834
   * holds layout_daka_btn.
   */
  private View view2131296777;

  private View view2131296839;

  private View view2131296834;

  @UiThread
  public AuxiliaryActivity_ViewBinding(AuxiliaryActivity target) {
    // Takes the window's decor view as root, so it works only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuxiliaryActivity_ViewBinding(final AuxiliaryActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to its field type and
    // then given the listener; the cast throws if the layout's back_iv is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296777 = view;
    // The debouncing listener ignores further clicks, on any debounced view, until the main thread
    // has run the re-enable it posts, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are required lookups: a missing id throws IllegalStateException naming the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.dakaAddressTv = Utils.findRequiredViewAsType(source, R.id.daka_address_tv, "field 'dakaAddressTv'", TextView.class);
    target.dakaTimeTv = Utils.findRequiredViewAsType(source, R.id.daka_time_tv, "field 'dakaTimeTv'", TextView.class);
    target.dakaTypeTv = Utils.findRequiredViewAsType(source, R.id.daka_type_tv, "field 'dakaTypeTv'", TextView.class);
    // Same find, cast and listen steps as for back_iv; locationAgainBtn is typed TextView, so the
    // layout's view must be one.
    view = Utils.findRequiredView(source, R.id.location_again_btn, "field 'locationAgainBtn' and method 'onViewClicked'");
    target.locationAgainBtn = Utils.castView(view, R.id.location_again_btn, "field 'locationAgainBtn'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dakaStatusTv = Utils.findRequiredViewAsType(source, R.id.daka_status_tv, "field 'dakaStatusTv'", TextView.class);
    // layoutDakaBtn must be a LinearLayout in the layout, or the cast fails.
    view = Utils.findRequiredView(source, R.id.layout_daka_btn, "field 'layoutDakaBtn' and method 'onViewClicked'");
    target.layoutDakaBtn = Utils.castView(view, R.id.layout_daka_btn, "field 'layoutDakaBtn'", LinearLayout.class);
    view2131296834 = view;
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
    AuxiliaryActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no views after unbinding.
    target.backIv = null;
    target.mMapView = null;
    target.projectNameTv = null;
    target.dakaAddressTv = null;
    target.dakaTimeTv = null;
    target.dakaTypeTv = null;
    target.locationAgainBtn = null;
    target.dakaStatusTv = null;
    target.layoutDakaBtn = null;

    // Listeners are cleared before the references are dropped, so these views stop calling into
    // the unbound activity.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
  }
}
