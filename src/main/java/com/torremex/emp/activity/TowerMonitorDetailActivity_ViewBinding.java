/*
 * Attaches TowerMonitorDetailActivity's annotated fields and its back-button handler to the views
 * of its layout, and detaches them in unbind. The one-argument constructor looks views up under
 * the window's decor view. The two-argument one resolves each id, checks its type and assigns it
 * to the target's field. Every reading TextView is required, so the layout must contain all of
 * these ids or binding throws during onCreate. Only the back layout gets a listener, and it is
 * stored in layoutBackView so that unbind can remove it.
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

public class TowerMonitorDetailActivity_ViewBinding implements Unbinder {
  private TowerMonitorDetailActivity target;

  private View layoutBackView;

  @UiThread
  public TowerMonitorDetailActivity_ViewBinding(TowerMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowerMonitorDetailActivity_ViewBinding(final TowerMonitorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, with the quoted field name in the
    // message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks pass through a debouncing listener that ignores a click arriving while an earlier one
    // is still being handled, then reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The reading views bound from here on are all required, and setInfo writes each of them on
    // every successful load.
    target.tvTmdNumber = Utils.findRequiredViewAsType(source, R.id.tv_tmd_number, "field 'tvTmdNumber'", TextView.class);
    target.tvTmdNums = Utils.findRequiredViewAsType(source, R.id.tv_tmd_nums, "field 'tvTmdNums'", TextView.class);
    target.tvTmdUpdate = Utils.findRequiredViewAsType(source, R.id.tv_tmd_update, "field 'tvTmdUpdate'", TextView.class);
    target.tvTmdStatus = Utils.findRequiredViewAsType(source, R.id.tv_tmd_status, "field 'tvTmdStatus'", TextView.class);
    target.tvTmdAngle = Utils.findRequiredViewAsType(source, R.id.tv_tmd_angle, "field 'tvTmdAngle'", TextView.class);
    target.tvTmdRadius = Utils.findRequiredViewAsType(source, R.id.tv_tmd_radius, "field 'tvTmdRadius'", TextView.class);
    target.tvTmdHeight = Utils.findRequiredViewAsType(source, R.id.tv_tmd_height, "field 'tvTmdHeight'", TextView.class);
    target.tvTmdLoadweightr = Utils.findRequiredViewAsType(source, R.id.tv_tmd_loadweightr, "field 'tvTmdLoadweightr'", TextView.class);
    target.tvTmdLijupercent = Utils.findRequiredViewAsType(source, R.id.tv_tmd_lijupercent, "field 'tvTmdLijupercent'", TextView.class);
    target.tvTmdFengsupercent = Utils.findRequiredViewAsType(source, R.id.tv_tmd_fengsupercent, "field 'tvTmdFengsupercent'", TextView.class);
    target.tvTmdWindspeed = Utils.findRequiredViewAsType(source, R.id.tv_tmd_windspeed, "field 'tvTmdWindspeed'", TextView.class);
    target.tvTmdFall = Utils.findRequiredViewAsType(source, R.id.tv_tmd_fall, "field 'tvTmdFall'", TextView.class);
    target.tvTmdDirection = Utils.findRequiredViewAsType(source, R.id.tv_tmd_direction, "field 'tvTmdDirection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerMonitorDetailActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvTmdNumber = null;
    target.tvTmdNums = null;
    target.tvTmdUpdate = null;
    target.tvTmdStatus = null;
    target.tvTmdAngle = null;
    target.tvTmdRadius = null;
    target.tvTmdHeight = null;
    target.tvTmdLoadweightr = null;
    target.tvTmdLijupercent = null;
    target.tvTmdFengsupercent = null;
    target.tvTmdWindspeed = null;
    target.tvTmdFall = null;
    target.tvTmdDirection = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which had
    // captured the target activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
