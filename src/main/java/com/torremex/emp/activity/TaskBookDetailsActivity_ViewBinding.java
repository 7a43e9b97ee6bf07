/*
 * Binds the task book details screen's title and info views and routes the back row's clicks to
 * onViewClicked; unbind reverses this and may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TaskBookDetailsActivity_ViewBinding implements Unbinder {
  private TaskBookDetailsActivity target;

  private View viewLayoutBack;

  @UiThread
  public TaskBookDetailsActivity_ViewBinding(TaskBookDetailsActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskBookDetailsActivity_ViewBinding(final TaskBookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back row is only a click source and is kept in viewLayoutBack so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Both lookups throw if the layout lacks the id or holds another view type under it.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvInfo = null;

    // Removing the listener releases the activity reference it holds.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
