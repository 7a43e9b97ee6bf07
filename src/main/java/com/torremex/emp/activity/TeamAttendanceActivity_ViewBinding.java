/*
 * Connects TeamAttendanceActivity's layout views to its fields and its back-button handler, and
 * disconnects them in unbind. The back layout is both a field and a click target, so one lookup
 * serves both, while the title, loading layout and list are plain field lookups. unbind may be
 * called only once: it clears the target reference first, so a repeat call throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class TeamAttendanceActivity_ViewBinding implements Unbinder {
  private TeamAttendanceActivity target;

  /**
   * Held so unbind can remove the click listener, which captures the activity.
   */
  private View layoutBackView;

  @UiThread
  public TeamAttendanceActivity_ViewBinding(TeamAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAttendanceActivity_ViewBinding(final TeamAttendanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it assigns the field.
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_recyclerView, "field 'teamRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.loadingLayout = null;
    target.teamRecyclerView = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through the view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
