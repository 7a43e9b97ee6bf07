/*
 * Connects AnalysisMemberActivity's view fields to the views in its layout, and sends clicks on
 * the back and right-hand header areas to the activity's onViewClicked. The two-argument
 * constructor looks up each view by id under a root view and assigns it to the matching field,
 * checking its type. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls every field and detaches both listeners, and it throws if called twice.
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

public class AnalysisMemberActivity_ViewBinding implements Unbinder {
  private AnalysisMemberActivity target;

  /**
   * These two views carry click listeners; they are kept here so unbind can detach the listeners
   * after the activity's fields are nulled.
   */
  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public AnalysisMemberActivity_ViewBinding(AnalysisMemberActivity target) {
    // The decor view covers the whole window, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisMemberActivity_ViewBinding(final AnalysisMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops further clicks until it re-enables on the main thread, so a
    // double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyword field is bound without a click listener; the activity adds its own editor action
    // listener after binding.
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
    // These views are field bindings only. Each lookup fails with a message naming the field if
    // the id is missing or the view has the wrong type.
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisMemberActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.keywordEt = null;
    target.layoutRight = null;
    target.memberRecyclerview = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // Removing the listeners drops their hold on the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
