/*
 * Binds FaceAuthenActivity's back layout, title and start button, and sends clicks on the back
 * layout and the start button to onViewClicked, which tells them apart by view id. Each clickable
 * view is cast to its field type and also kept here so unbind can remove its listener. unbind
 * clears target first, so calling it twice throws.
 */
package com.torremex.emp.activity.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class FaceAuthenActivity_ViewBinding implements Unbinder {
  private FaceAuthenActivity target;

  private View layoutBackView;

  /**
   * Kept so unbind can detach the start button's listener.
   */
  private View startBtnView;

  @UiThread
  public FaceAuthenActivity_ViewBinding(FaceAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceAuthenActivity_ViewBinding(final FaceAuthenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    // The debouncing listener drops a quick repeat tap, so one tap leads to one permission
    // request.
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
    FaceAuthenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.startBtn = null;

    // Both listeners capture the activity; clearing them drops those references.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
