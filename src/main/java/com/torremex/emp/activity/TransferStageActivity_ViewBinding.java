/*
 * Binds six view fields of TransferStageActivity and routes clicks on the back container to its
 * onViewClicked. The one-argument constructor searches from the window decor view. unbind reverses
 * the binding once, nulling the fields and removing the listener, and throws if called again.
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

public class TransferStageActivity_ViewBinding implements Unbinder {
  private TransferStageActivity target;

  /**
   * Retained so unbind can clear the back container's click listener; the right container here is
   * bound only as a field, with no listener.
   */
  private View view2131296679;

  @UiThread
  public TransferStageActivity_ViewBinding(TransferStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferStageActivity_ViewBinding(final TransferStageActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up untyped so one reference serves both the typed field and the listener bookkeeping;
    // a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Clicks are debounced, then forwarded to the activity's handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlTs = Utils.findRequiredViewAsType(source, R.id.rl_ts, "field 'rlTs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferStageActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlTs = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // view.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
