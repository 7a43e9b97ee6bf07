/*
 * Connects ShareActivity's annotated view fields to views found by id under a root view. Click
 * listeners are attached to the back layout and the three share rows, and each forwards the click
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set. Every lookup is required: a missing id or a view of the wrong
 * type throws, and the quoted field name identifies which binding failed. unbind nulls the
 * activity's fields and detaches all four listeners, and it may run only once.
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * activity's reference is cleared.
   */
  private View layoutBackView;

  private View llWechatView;

  private View llWechatFriendView;

  private View llQqView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // A single lookup both assigns the field and provides the view that receives a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The same debouncing wrapper is used for all four clickable views, so quick repeated taps on
    // any of them reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The three share rows follow the same pattern as the back layout, with all clicks sent to the
    // one handler.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onViewClicked'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_friend, "field 'll_wechat_friend' and method 'onViewClicked'");
    target.ll_wechat_friend = Utils.castView(view, R.id.ll_wechat_friend, "field 'll_wechat_friend'", LinearLayout.class);
    llWechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'll_qq' and method 'onViewClicked'");
    target.ll_qq = Utils.castView(view, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    llQqView = view;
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
    ShareActivity target = this.target;
    // This guard makes a second unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ll_wechat = null;
    target.ll_wechat_friend = null;
    target.ll_qq = null;

    // Listeners are removed one view at a time, so no view keeps a reference to the activity after
    // unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llWechatFriendView.setOnClickListener(null);
    llWechatFriendView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
  }
}
