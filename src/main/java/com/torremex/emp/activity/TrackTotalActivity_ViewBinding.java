/*
 * Connects a TrackTotalActivity instance to the views in its layout and later disconnects them.
 * The one-argument constructor searches from the activity's window decor view and delegates to the
 * two-argument constructor. That constructor fills seven view fields and routes clicks on both the
 * back and the right containers to the activity's onViewClicked. unbind is meant to run once after
 * binding: it nulls every field, detaches both click listeners, and throws if called a second
 * time.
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

public class TrackTotalActivity_ViewBinding implements Unbinder {
  private TrackTotalActivity target;

  /**
   * Keeps the back container so unbind can remove the click listener attached to it.
   */
  private View view2131296679;

  /**
   * Keeps the right container for the same reason, since it also carries a click listener.
   */
  private View view2131296723;

  @UiThread
  public TrackTotalActivity_ViewBinding(TrackTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackTotalActivity_ViewBinding(final TrackTotalActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Fetched as a plain View first because the same reference is both cast into the typed field
    // and stored for listener removal; a missing id makes the lookup throw with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before forwarding the view
    // to onViewClicked.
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
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlTtList = Utils.findRequiredViewAsType(source, R.id.xl_tt_list, "field 'xlTtList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackTotalActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails fast instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlTtList = null;
    target.loadingLayout = null;

    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
