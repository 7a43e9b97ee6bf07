/*
 * Binds the views of LabourListActivity into its fields. Only layoutBack gets a click listener,
 * and that listener calls the activity's onViewClicked. The constructor finds every view by id
 * under the given root and throws if one is missing or has the wrong type. It keeps the clickable
 * view so that unbind, which may be called only once, can remove its listener and clear the
 * activity's fields.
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

public class LabourListActivity_ViewBinding implements Unbinder {
  private LabourListActivity target;

  private View view2131296679;

  @UiThread
  public LabourListActivity_ViewBinding(LabourListActivity target) {
    // The window's decor view is the search root, so every view in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabourListActivity_ViewBinding(final LabourListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // backIv is bound as a field only. A tap anywhere in layoutBack reaches onViewClicked, and
    // there it calls finish.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.xlLabourList = Utils.findRequiredViewAsType(source, R.id.xl_labour_list, "field 'xlLabourList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabourListActivity target = this.target;
    // Calling unbind a second time throws here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlLabourList = null;
    target.loadingLayout = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
