/*
 * Connects a FileDisplayActivity to its layout. The constructor finds the back button, title,
 * frame, image view and tip text by id, stores them in the activity, and sends back-button clicks
 * to onViewClicked. unbind clears every field and the listener, and throws if it is called a
 * second time.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class FileDisplayActivity_ViewBinding implements Unbinder {
  private FileDisplayActivity target;

  /**
   * Keeps the back view so that unbind can take its listener off.
   */
  private View layoutBackView;

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDisplayActivity_ViewBinding(final FileDisplayActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the layoutBack field and the click handler, and the description names
    // both in any error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before it is stored in layoutBack.
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Repeat taps are dropped until the current click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", FrameLayout.class);
    target.fileIv = Utils.findRequiredViewAsType(source, R.id.file_iv, "field 'fileIv'", ImageView.class);
    // Each required lookup throws if its id is missing or has the wrong type.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDisplayActivity target = this.target;
    // Null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.fileLayout = null;
    target.fileIv = null;
    target.tipTv = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
