/*
 * Wires TaskBookStageActivity's views from a root view and releases them again. The constructor
 * finds the title and list views and puts a click listener on the back layout that forwards to
 * onViewClicked. unbind clears the activity fields and the listener, and it may run only once: a
 * second call fails.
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

public class TaskBookStageActivity_ViewBinding implements Unbinder {
  private TaskBookStageActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View viewLayoutBack;

  @UiThread
  public TaskBookStageActivity_ViewBinding(TaskBookStageActivity target) {
    // Searches the whole window, so setContentView must already have run or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskBookStageActivity_ViewBinding(final TaskBookStageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rlMs = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rlMs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookStageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rlMs = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
