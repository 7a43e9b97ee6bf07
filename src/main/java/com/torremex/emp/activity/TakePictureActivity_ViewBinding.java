/*
 * Connects TakePictureActivity's fields to the views in its layout, sends clicks on four of those
 * views to the activity's onViewClicked, and undoes both in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument constructor does the actual work. The Utils
 * lookups fail when a required id is missing or has the wrong type. Each clickable view is also
 * kept in a field of this class, so unbind can remove its listener after the activity's own fields
 * have been cleared.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TakePictureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks this to detect a second call.
   */
  private TakePictureActivity target;

  /**
   * These four views are kept only so their click listeners can be removed in unbind.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View takePictureBtnView;
  private View cameraExchangeIvView;

  @UiThread
  public TakePictureActivity_ViewBinding(TakePictureActivity target) {
    // The decor view is the root of the whole window, so it contains every id in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // One lookup supplies both the typed field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeat clicks before passing them to onViewClicked.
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
    // The surface view is bound but gets no listener; the activity handles its callbacks itself.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.main_record_surface, "field 'mSurfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.take_picture_btn, "field 'takePictureBtn' and method 'onViewClicked'");
    target.takePictureBtn = Utils.castView(view, R.id.take_picture_btn, "field 'takePictureBtn'", TextView.class);
    takePictureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_exchange_iv, "field 'cameraExchangeIv' and method 'onViewClicked'");
    target.cameraExchangeIv = Utils.castView(view, R.id.camera_exchange_iv, "field 'cameraExchangeIv'", ImageView.class);
    cameraExchangeIvView = view;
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
    TakePictureActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mSurfaceView = null;
    target.takePictureBtn = null;
    target.cameraExchangeIv = null;

    // Each listener is removed so the view no longer references this binding or its target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    takePictureBtnView.setOnClickListener(null);
    takePictureBtnView = null;
    cameraExchangeIvView.setOnClickListener(null);
    cameraExchangeIvView = null;
  }
}
