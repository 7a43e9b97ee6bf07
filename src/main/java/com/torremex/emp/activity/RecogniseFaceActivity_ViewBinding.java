/*
 * Binds the activity's views and click handlers. The constructor finds each required view under
 * the source view, assigns it to the activity's field, and gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. Those four views are also kept in private
 * fields so unbind can detach their listeners. unbind nulls the activity's view fields and those
 * listeners, and works only once.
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

public class RecogniseFaceActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a non-null value means the bindings are still live.
   */
  private RecogniseFaceActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131296357;

  private View view2131296374;

  private View view2131296679;

  private View view2131296723;

  @UiThread
  public RecogniseFaceActivity_ViewBinding(RecogniseFaceActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // onCreate ensures.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecogniseFaceActivity_ViewBinding(final RecogniseFaceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // activity's handler.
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
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.main_record_surface, "field 'mSurfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.begin_recognose_btn, "field 'beginRecognoseBtn' and method 'onViewClicked'");
    target.beginRecognoseBtn = Utils.castView(view, R.id.begin_recognose_btn, "field 'beginRecognoseBtn'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_exchange_iv, "field 'cameraExchangeIv' and method 'onViewClicked'");
    target.cameraExchangeIv = Utils.castView(view, R.id.camera_exchange_iv, "field 'cameraExchangeIv'", ImageView.class);
    view2131296374 = view;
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
    RecogniseFaceActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mSurfaceView = null;
    target.beginRecognoseBtn = null;
    target.cameraExchangeIv = null;

    // Removing the listeners stops the views from holding the activity through their click
    // handlers.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
