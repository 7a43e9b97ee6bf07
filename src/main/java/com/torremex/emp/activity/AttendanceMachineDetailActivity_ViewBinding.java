/*
 * Binds the device detail screen's header and four info labels into the activity's fields and
 * routes back-area clicks to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView. unbind nulls each field, detaches the
 * listener, and may be called only once.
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

public class AttendanceMachineDetailActivity_ViewBinding implements Unbinder {
  private AttendanceMachineDetailActivity target;

  private View layoutBackView;

  @UiThread
  public AttendanceMachineDetailActivity_ViewBinding(AttendanceMachineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceMachineDetailActivity_ViewBinding(final AttendanceMachineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Fetched as a plain View so its listener can be cleared later; required lookups throw when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced, so two rapid taps on back produce one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right header area is bound as a field only; it gets no click listener.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvAmdNumber = Utils.findRequiredViewAsType(source, R.id.tv_amd_number, "field 'tvAmdNumber'", TextView.class);
    target.tvAmdIp = Utils.findRequiredViewAsType(source, R.id.tv_amd_ip, "field 'tvAmdIp'", TextView.class);
    target.tvAmdStatus = Utils.findRequiredViewAsType(source, R.id.tv_amd_status, "field 'tvAmdStatus'", TextView.class);
    target.tvAmdAdress = Utils.findRequiredViewAsType(source, R.id.tv_amd_adress, "field 'tvAmdAdress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMachineDetailActivity target = this.target;
    // A repeated unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvAmdNumber = null;
    target.tvAmdIp = null;
    target.tvAmdStatus = null;
    target.tvAmdAdress = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
