/*
 * Finds SprayLogListActivity's views in its layout, assigns them to its fields, and wires the back
 * and right header areas to onViewClicked; unbind undoes all of this. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root. Every
 * lookup is required, so a missing id or a wrong view type fails during construction with a
 * message naming the field. Clicks pass through DebouncingOnClickListener, which filters rapid
 * repeated taps.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SprayLogListActivity_ViewBinding implements Unbinder {
  private SprayLogListActivity target;

  /**
   * Held apart from target.layoutBack so unbind can still remove the listener after the activity's
   * fields are nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public SprayLogListActivity_ViewBinding(SprayLogListActivity target) {
    // Searches from the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SprayLogListActivity_ViewBinding(final SprayLogListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up once as a plain View, so the same instance is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Passes the clicked view through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The right-hand area gets the same treatment and reaches the same handler, which tells the
    // two apart by id.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sprayLogRecyclerview = Utils.findRequiredViewAsType(source, R.id.spray_log_recyclerview, "field 'sprayLogRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SprayLogListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sprayLogRecyclerview = null;
    target.loadingLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
