/*
 * Fills SwitchIndexActivity's view fields, including the tag container, and forwards back-area
 * taps to onViewClicked; unbind clears the fields and removes that listener. Each lookup is
 * required, so a missing id or a wrong view type stops construction with an error naming the
 * field.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SwitchIndexActivity_ViewBinding implements Unbinder {
  private SwitchIndexActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's layoutBack field is nulled.
   */
  private View layoutBackView;

  @UiThread
  public SwitchIndexActivity_ViewBinding(SwitchIndexActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIndexActivity_ViewBinding(final SwitchIndexActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Fetched once as a View so the same instance is cast into the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debounced listener hands the tapped view to onViewClicked, which matches it by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tagIndex = Utils.findRequiredViewAsType(source, R.id.tag_index, "field 'tagIndex'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIndexActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tagIndex = null;

    // Clearing the listener removes the anonymous listener's hold on the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
