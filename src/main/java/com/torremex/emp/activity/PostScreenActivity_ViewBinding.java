/*
 * Binds PostScreenActivity. It stores the title and the two date TextViews in the activity and
 * routes clicks on the back area, both date fields and the confirm button to onViewClicked, which
 * branches on view id. Four views carry listeners, so each is kept in a field here for unbind to
 * clear. unbind also nulls the activity's view fields and refuses to run twice.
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

public class PostScreenActivity_ViewBinding implements Unbinder {
  private PostScreenActivity target;

  private View viewLayoutBack;
  private View viewStartDateTv;
  private View viewEndDateTv;
  private View viewSureBtn;

  @UiThread
  public PostScreenActivity_ViewBinding(PostScreenActivity target) {
    // The decor view is the search root, so the activity must have set its content first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostScreenActivity_ViewBinding(final PostScreenActivity target, View source) {
    this.target = target;

    View view;
    // The back area and the confirm button only take clicks. They are looked up without a type
    // cast and get no activity field.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each date field is stored in the activity and also made clickable; castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.start_date_tv, "field 'startDateTv' and method 'onViewClicked'");
    target.startDateTv = Utils.castView(view, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    viewStartDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_tv, "field 'endDateTv' and method 'onViewClicked'");
    target.endDateTv = Utils.castView(view, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    viewEndDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    viewSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is a field only and takes no listener, so no view is saved for it here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostScreenActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.startDateTv = null;
    target.endDateTv = null;

    // Each saved view has its listener removed before its reference is dropped.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewStartDateTv.setOnClickListener(null);
    viewStartDateTv = null;
    viewEndDateTv.setOnClickListener(null);
    viewEndDateTv = null;
    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;
  }
}
