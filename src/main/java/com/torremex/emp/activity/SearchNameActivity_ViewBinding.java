/*
 * Connects SearchNameActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's field, and sends clicks on the back tab and the search button to
 * onViewClicked; unbind undoes all of this. The two clickable views are kept here so their
 * listeners can be removed later.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchNameActivity_ViewBinding implements Unbinder {
  private SearchNameActivity target;

  /**
   * Held only so that unbind can detach their click listeners.
   */
  private View tabLayoutLeftView;
  private View searchBtnView;

  @UiThread
  public SearchNameActivity_ViewBinding(SearchNameActivity target) {
    // Searches the whole window from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNameActivity_ViewBinding(final SearchNameActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception that names the
    // field, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tab_layout_left, "field 'tab_layout_left' and method 'onViewClicked'");
    target.tab_layout_left = Utils.castView(view, R.id.tab_layout_left, "field 'tab_layout_left'", LinearLayout.class);
    tabLayoutLeftView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_name = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'et_search_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.searchname_recyclerView = Utils.findRequiredViewAsType(source, R.id.searchname_recyclerView, "field 'searchname_recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNameActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null){ throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.tab_layout_left = null;
    target.et_search_name = null;
    target.search_btn = null;
    target.loadingLayout = null;
    target.searchname_recyclerView = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    tabLayoutLeftView.setOnClickListener(null);
    tabLayoutLeftView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
