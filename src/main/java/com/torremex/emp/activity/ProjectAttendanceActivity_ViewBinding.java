/*
 * Binds the project attendance screen's eight views into the activity's fields. Clicks on the back
 * row and the right-hand row both go to onViewClicked, whose switch tells them apart by view id.
 * unbind nulls those fields, detaches both listeners and clears target, so it can succeed only
 * once per binding.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ProjectAttendanceActivity target;

  /**
   * The two clickable rows are held here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public ProjectAttendanceActivity_ViewBinding(ProjectAttendanceActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectAttendanceActivity_ViewBinding(final ProjectAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not the given class.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The view variable is reused. The row is both cast into the field and kept in layoutRightView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlPaList = Utils.findRequiredViewAsType(source, R.id.xl_pa_list, "field 'xlPaList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.et_cm_search = Utils.findRequiredViewAsType(source, R.id.et_cm_search, "field 'et_cm_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAttendanceActivity target = this.target;
    // A second call throws rather than running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlPaList = null;
    target.loadingLayout = null;
    target.et_cm_search = null;

    // The listeners are removed through the kept references, because the target's fields were
    // nulled just above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
