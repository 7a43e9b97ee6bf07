/*
 * Connects the views in AcceptStageActivity's layout to its annotated fields and routes taps on
 * the back row to onViewClicked. The constructor looks up each view by id in the given source,
 * which by default is the window's decor view. It fails if a required view is absent or has the
 * wrong type. unbind reverses this: it nulls every field and the click listener, and it throws if
 * called a second time.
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

public class AcceptStageActivity_ViewBinding implements Unbinder {
  private AcceptStageActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View layoutBackView;

  @UiThread
  public AcceptStageActivity_ViewBinding(AcceptStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptStageActivity_ViewBinding(final AcceptStageActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlAs = Utils.findRequiredViewAsType(source, R.id.rl_as, "field 'rlAs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptStageActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlAs = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
