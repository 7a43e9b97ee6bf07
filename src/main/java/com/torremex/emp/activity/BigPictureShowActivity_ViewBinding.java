/*
 * Connects BigPictureShowActivity's annotated fields to views in its layout and routes taps on the
 * back and right header areas to onViewClicked. All binding happens once in the constructor.
 * unbind clears the fields and listeners and may run only once.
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
import com.torremex.emp.view.HackyViewPager;

public class BigPictureShowActivity_ViewBinding implements Unbinder {
  private BigPictureShowActivity target;

  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target) {
    // When no view is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureShowActivity_ViewBinding(final BigPictureShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The raw view is kept so unbind can still remove its listener after the activity field is
    // cleared.
    layoutBackView = view;
    // The debouncing listener forwards a tap to onViewClicked but drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pic_viewpager = Utils.findRequiredViewAsType(source, R.id.pic_viewpager, "field 'pic_viewpager'", HackyViewPager.class);
    target.pointGroup = Utils.findRequiredViewAsType(source, R.id.point_group, "field 'pointGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureShowActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.pic_viewpager = null;
    target.pointGroup = null;

    // Removing the listeners drops their references to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
