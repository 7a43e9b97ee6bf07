/*
 * Connects GpsRemindDialog's two button fields to their views and routes both buttons' clicks to
 * its onViewClicked. ButterKnife.bind(dialog) uses the one-argument constructor, which searches
 * the dialog's window decor view. unbind reverses every assignment and listener.
 */
package com.torremex.emp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class GpsRemindDialog_ViewBinding implements Unbinder {
  private GpsRemindDialog target;

  private View cancelBtnView;
  private View openBtnView;

  @UiThread
  public GpsRemindDialog_ViewBinding(GpsRemindDialog target) {
    // Requires the content view to be set already; otherwise the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsRemindDialog_ViewBinding(final GpsRemindDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap gives one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    openBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsRemindDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.openBtn = null;

    // The listeners are removed so the views no longer hold a reference back to the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
