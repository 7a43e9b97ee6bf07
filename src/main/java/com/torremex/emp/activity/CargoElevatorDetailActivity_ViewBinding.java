/*
 * Connects CargoElevatorDetailActivity's twenty-two annotated fields to views found by id under a
 * root view, and routes back-layout clicks to onViewClicked. unbind nulls the same twenty-two
 * fields and detaches that listener. The one-argument constructor uses the window's decor view, so
 * setContentView must run first. Each lookup is required: a missing id or a view of the wrong type
 * throws at bind time instead of surfacing later as a null field in setInfo.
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

public class CargoElevatorDetailActivity_ViewBinding implements Unbinder {
  private CargoElevatorDetailActivity target;

  /**
   * Holds the back layout so that unbind can reach it and clear its listener after the fields are
   * nulled.
   */
  private View view2131296679;

  @UiThread
  public CargoElevatorDetailActivity_ViewBinding(CargoElevatorDetailActivity target) {
    // Delegates with the decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoElevatorDetailActivity_ViewBinding(final CargoElevatorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup names its field in the message, so a failure points to the field whose
    // view is missing or mistyped.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back layout is found as a plain view first because it serves both as a field and as the
    // click source. The cast below then checks its type.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Rapid repeated taps are filtered before doClick, so the back action runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Seventeen reading views follow, one per field that setInfo fills. Any view added to the
    // layout and the activity needs a matching line here and in unbind.
    target.tvCedNumber = Utils.findRequiredViewAsType(source, R.id.tv_ced_number, "field 'tvCedNumber'", TextView.class);
    target.tvCedName = Utils.findRequiredViewAsType(source, R.id.tv_ced_name, "field 'tvCedName'", TextView.class);
    target.tvCedIp = Utils.findRequiredViewAsType(source, R.id.tv_ced_ip, "field 'tvCedIp'", TextView.class);
    target.tvCedStatus = Utils.findRequiredViewAsType(source, R.id.tv_ced_status, "field 'tvCedStatus'", TextView.class);
    target.tvCedAdress = Utils.findRequiredViewAsType(source, R.id.tv_ced_adress, "field 'tvCedAdress'", TextView.class);
    target.tvCedWeight = Utils.findRequiredViewAsType(source, R.id.tv_ced_weight, "field 'tvCedWeight'", TextView.class);
    target.tvCedWeightPercent = Utils.findRequiredViewAsType(source, R.id.tv_ced_weightPercent, "field 'tvCedWeightPercent'", TextView.class);
    target.tvCedPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_ced_personNum, "field 'tvCedPersonNum'", TextView.class);
    target.tvCedHeight = Utils.findRequiredViewAsType(source, R.id.tv_ced_height, "field 'tvCedHeight'", TextView.class);
    target.tvCedHeightPercent = Utils.findRequiredViewAsType(source, R.id.tv_ced_heightPercent, "field 'tvCedHeightPercent'", TextView.class);
    target.tvCedSpeed = Utils.findRequiredViewAsType(source, R.id.tv_ced_speed, "field 'tvCedSpeed'", TextView.class);
    target.tvCedSpeedStatus = Utils.findRequiredViewAsType(source, R.id.tv_ced_speedStatus, "field 'tvCedSpeedStatus'", TextView.class);
    target.tvCedTilt = Utils.findRequiredViewAsType(source, R.id.tv_ced_tilt, "field 'tvCedTilt'", TextView.class);
    target.tvCedTiltPercent = Utils.findRequiredViewAsType(source, R.id.tv_ced_tiltPercent, "field 'tvCedTiltPercent'", TextView.class);
    target.tvCedForeDoorStatus = Utils.findRequiredViewAsType(source, R.id.tv_ced_foreDoorStatus, "field 'tvCedForeDoorStatus'", TextView.class);
    target.tvCedBehindDoorStatus = Utils.findRequiredViewAsType(source, R.id.tv_ced_behindDoorStatus, "field 'tvCedBehindDoorStatus'", TextView.class);
    target.tvCedLockStatus = Utils.findRequiredViewAsType(source, R.id.tv_ced_lockStatus, "field 'tvCedLockStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoElevatorDetailActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind. A later setInfo call
    // would then fail on a null field.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvCedNumber = null;
    target.tvCedName = null;
    target.tvCedIp = null;
    target.tvCedStatus = null;
    target.tvCedAdress = null;
    target.tvCedWeight = null;
    target.tvCedWeightPercent = null;
    target.tvCedPersonNum = null;
    target.tvCedHeight = null;
    target.tvCedHeightPercent = null;
    target.tvCedSpeed = null;
    target.tvCedSpeedStatus = null;
    target.tvCedTilt = null;
    target.tvCedTiltPercent = null;
    target.tvCedForeDoorStatus = null;
    target.tvCedBehindDoorStatus = null;
    target.tvCedLockStatus = null;

    // Clearing the listener breaks the link from the view back to the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
