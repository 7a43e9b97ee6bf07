/*
 * Connects the views of a ProjectLibraryActivity layout to the activity's fields and clears them
 * again on unbind. The constructor looks up each view by id under a root view, casting it to the
 * field's type. Only the back layout gets a debouncing click listener, which forwards to
 * target.onViewClicked. That view is kept so unbind can remove its listener, and a second unbind
 * throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProjectLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProjectLibraryActivity target;

  /**
   * The back layout view, held only so unbind can remove its click listener.
   */
  private View view2131296679;

  /**
   * Searches the window's decor view, so setContentView must already have been called.
   */
  @UiThread
  public ProjectLibraryActivity_ViewBinding(ProjectLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectLibraryActivity_ViewBinding(final ProjectLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Throws with the quoted field and method names if layout_back is missing under source.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // A second click that arrives before the first is handled is ignored, so finish is reached
    // once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The cast to SlidingTabLayout fails with the field name in the error if the layout declares
    // another type for this id.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLibraryActivity target = this.target;
    // Unbinding twice is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.slidingLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity held by this
    // view.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
