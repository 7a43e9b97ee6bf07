// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TaskBookActivity's ten view fields to the layout and hooks the back and right header rows
 * to onViewClicked; unbind reverses this and may run only once.
 */
public class TaskBookActivity_ViewBinding implements Unbinder {
  private TaskBookActivity target;

  /**
   * Holds the layout_back view found in the constructor so that unbind can clear its listener.
   */
  private View view2131296776;

  /**
   * Holds the layout_right view, likewise kept only so that unbind can clear its listener.
   */
  private View view2131296779;

  @UiThread
  public TaskBookActivity_ViewBinding(TaskBookActivity target) {
    // When no root is given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskBookActivity_ViewBinding(final TaskBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so the layout must contain all ten views.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // Debounced clicks go to onViewClicked, which receives the clicked view and can therefore tell
    // the back row from the right row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, loading layout, search field, drawer, tree list and auto-complete view are bound
    // as fields only, with no listeners to undo.
    target.xlTaskBook = Utils.findRequiredViewAsType(source, R.id.xl_task_book, "field 'xlTaskBook'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlTaskBook = null;
    target.loadingLayout = null;
    target.etLasSearch = null;
    target.drawerlayout = null;
    target.projectTree = null;
    target.tvAutoCompl = null;

    // Only the two clickable views carry listeners, so only they are detached here.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
