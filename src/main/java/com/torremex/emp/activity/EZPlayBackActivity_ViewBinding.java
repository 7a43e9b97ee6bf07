/*
 * Assigns the activity's annotated view fields from views found under a root view and routes
 * clicks on the back image to onViewClicked, then clears both on unbind. Each lookup is required,
 * so a missing id or wrong view type fails during construction with the quoted field name in the
 * message.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EZPlayBackActivity_ViewBinding implements Unbinder {
  private EZPlayBackActivity target;

  private View backIvView;

  
  @UiThread
  public EZPlayBackActivity_ViewBinding(EZPlayBackActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public EZPlayBackActivity_ViewBinding(final EZPlayBackActivity target, View source) {
    this.target = target;

    View view;
    target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mRealPlaySv'", SurfaceView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // One lookup serves both the backIv field and the click listener, and backIvView keeps it so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.seek_text = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'seek_text'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EZPlayBackActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealPlaySv = null;
    target.progressWheel = null;
    target.backIv = null;
    target.progress = null;
    target.seek_text = null;
    target.tv_start = null;
    target.tv_end = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
