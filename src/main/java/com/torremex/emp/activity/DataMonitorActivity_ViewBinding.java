/*
 * Binds DataMonitorActivity's view fields to views found by id under a root view and sends clicks
 * on the back and drawer-toggle areas to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind() clears the same fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DataMonitorActivity_ViewBinding implements Unbinder {
  private DataMonitorActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's field has been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public DataMonitorActivity_ViewBinding(DataMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataMonitorActivity_ViewBinding(final DataMonitorActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout throws, with this text naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeated clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast to their field type in one step.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.machineRecyclerview = Utils.findRequiredViewAsType(source, R.id.machine_recyclerview, "field 'machineRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMonitorActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.keywordEt = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;
    target.machineRecyclerview = null;

    // Listeners are removed through the kept references because the activity's own fields are
    // already null at this point.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
