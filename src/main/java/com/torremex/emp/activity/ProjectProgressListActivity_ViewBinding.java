// Generated code from Butter Knife. Do not modify!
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ProjectProgressListActivity's layout views to its fields and sends taps on layout_back
 * and layout_right to the activity's single onViewClicked(View) handler. That handler must tell
 * the two apart by the view it receives. unbind reverses all of this.
 */
public class ProjectProgressListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks that the bindings have
   * already been released.
   */
  private ProjectProgressListActivity target;

  /**
   * Keeps the layout_back view so unbind can remove the listener installed on it.
   */
  private View view2131296776;

  /**
   * Keeps the layout_right view for the same reason.
   */
  private View view2131296779;

  @UiThread
  public ProjectProgressListActivity_ViewBinding(ProjectProgressListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectProgressListActivity_ViewBinding(final ProjectProgressListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // The debouncing listener ignores taps that arrive in quick succession before passing the view
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
    target.progressRecyclerview = Utils.findRequiredViewAsType(source, R.id.progress_recyclerview, "field 'progressRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.progressRecyclerview = null;
    target.loadingLayout = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // hold through target.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
