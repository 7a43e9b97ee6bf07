/*
 * Binds six view fields of VideoMonitorActivity and routes clicks on the back container to its
 * onViewClicked. The one-argument constructor searches from the window decor view. unbind undoes
 * the binding exactly once, nulling the fields and removing the listener, and throws on a second
 * call.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class VideoMonitorActivity_ViewBinding implements Unbinder {
  private VideoMonitorActivity target;

  /**
   * Kept so unbind can detach the only click listener this binding installs.
   */
  private View view2131296679;

  @UiThread
  public VideoMonitorActivity_ViewBinding(VideoMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMonitorActivity_ViewBinding(final VideoMonitorActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Fetched untyped so the same view fills the typed field and is stored for unbinding; a
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Clicks are debounced, then passed to the activity's onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorActivity target = this.target;
    // target serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlVideo = null;

    // Removing the listener releases the anonymous listener's hold on the activity through the
    // view.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
