/*
 * Connects an IdCardActivity to its layout. The back button, the card image and the Next button
 * are each stored in their field and all send clicks to the same onViewClicked, which tells them
 * apart by view id. The title and the two result text views are only looked up and stored. unbind
 * clears every field and all three listeners, and may run only once.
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

public class IdCardActivity_ViewBinding implements Unbinder {
  private IdCardActivity target;

  /**
   * The three clickable views are kept separately so that unbind can detach each listener.
   */
  private View layoutBackView;

  private View ivIdcardFrontView;

  private View tvNextView;

  @UiThread
  public IdCardActivity_ViewBinding(IdCardActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the description names both
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each debouncing listener ignores repeat taps until its current click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Same pattern as the back button: the view is found, cast to ImageView, kept, and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // The Next button follows the same pattern, cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    IdCardActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.ivIdcardFront = null;
    target.tvRealName = null;
    target.tvIdcard = null;
    target.tvNext = null;

    // The listeners are removed from the views so that the activity's handler is no longer called
    // after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
