/*
 * Binds the attendance list screen's header, RecyclerView, refresh layout and loading layout into
 * the activity's fields, and sends back-area clicks to onViewClicked. The one-argument constructor
 * takes the window's decor view as the root, so the content view must already be set. unbind
 * clears every field and the listener, and may be called only once.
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
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendanceMachineActivity_ViewBinding implements Unbinder {
  private AttendanceMachineActivity target;

  private View layoutBackView;

  @UiThread
  public AttendanceMachineActivity_ViewBinding(AttendanceMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceMachineActivity_ViewBinding(final AttendanceMachineActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up as a plain View and remembered so unbind can remove its click listener; a missing
    // id throws.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that come too closely after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Unlike on the browser screen, the right header area here is bound without a click listener.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMachineActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rlMachine = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
