/*
 * Wires AttendanceTotalActivity's views. The constructor looks up the title, loading layout and
 * list by id and stores them straight into the activity's package-visible fields, and it routes
 * clicks on layout_back to onViewClicked. unbind reverses this once, nulling those fields and
 * detaching the click listener.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class AttendanceTotalActivity_ViewBinding implements Unbinder {
  private AttendanceTotalActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewLayoutBack;

  @UiThread
  public AttendanceTotalActivity_ViewBinding(AttendanceTotalActivity target) {
    // Uses the decor view as root, so any id in the activity's content is found; it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceTotalActivity_ViewBinding(final AttendanceTotalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no layout_back, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceTotalActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.loadingLayout = null;
    target.rlList = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
