/*
 * Wires MipcaActivityCapture to its layout. It finds the back area, title and preview SurfaceView
 * in the source view, stores them in the activity's fields and sends back clicks to onViewClicked.
 * unbind clears those fields and the listener, and may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class MipcaActivityCapture_ViewBinding implements Unbinder {
  private MipcaActivityCapture target;

  private View layoutBackView;

  @UiThread
  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipcaActivityCapture_ViewBinding(final MipcaActivityCapture target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes binding fail at once. The description string
    // names the field and method in that error.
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
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MipcaActivityCapture target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.previewView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
