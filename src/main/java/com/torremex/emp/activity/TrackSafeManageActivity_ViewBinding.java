/*
 * Connects TrackSafeManageActivity's annotated view fields to views found under a root view. It
 * also sends clicks on layout_back and layout_right to onViewClicked. unbind clears those fields
 * and listeners and may be called only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TrackSafeManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings have already been
   * cleared.
   */
  private TrackSafeManageActivity target;

  /**
   * Holds the layout_back view so that unbind can remove the click listener attached here.
   */
  private View view2131296679;

  /**
   * Holds the layout_right view for the same listener removal in unbind.
   */
  private View view2131296723;

  @UiThread
  public TrackSafeManageActivity_ViewBinding(TrackSafeManageActivity target) {
    // With no root given, ids are looked up under the activity window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackSafeManageActivity_ViewBinding(final TrackSafeManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the description string names the field
    // in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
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
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlTsm = Utils.findRequiredViewAsType(source, R.id.xl_tsm, "field 'xlTsm'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackSafeManageActivity target = this.target;
    // A second unbind fails here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlTsm = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
