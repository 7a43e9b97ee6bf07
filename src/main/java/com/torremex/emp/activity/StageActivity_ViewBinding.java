/*
 * Assigns StageActivity's view fields from its layout and forwards back-area clicks to
 * onViewClicked; unbind reverses both. Only layout_back gets a listener, so layoutRight is bound
 * as a plain field. Each lookup is required, so a missing view or a type mismatch raises an error
 * at construction that names the field.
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

public class StageActivity_ViewBinding implements Unbinder {
  private StageActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's fields have been cleared.
   */
  private View layoutBackView;

  @UiThread
  public StageActivity_ViewBinding(StageActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StageActivity_ViewBinding(final StageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // One lookup serves both the cast into the field and the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debounced listener passes the clicked view through so onViewClicked can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlStageMenu = Utils.findRequiredViewAsType(source, R.id.rl_stage_menu, "field 'rlStageMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlStageMenu = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
