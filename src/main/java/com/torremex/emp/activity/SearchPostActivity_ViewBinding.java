/*
 * Attaches SearchPostActivity to its views. The constructor finds the back tab, the text box and
 * the search button by id, fills the matching fields, and routes clicks on the tab and the button
 * to onViewClicked through debouncing listeners. unbind clears the fields, detaches both
 * listeners, and may run only once.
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

public class SearchPostActivity_ViewBinding implements Unbinder {
  private SearchPostActivity target;

  private View tabLayoutLeftView;
  private View searchBtnView;

  @UiThread
  public SearchPostActivity_ViewBinding(SearchPostActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPostActivity_ViewBinding(final SearchPostActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the field name in the message instead of binding null.
    view = Utils.findRequiredView(source, R.id.tab_layout_left, "field 'tabLayoutLeft' and method 'onViewClicked'");
    target.tabLayoutLeft = Utils.castView(view, R.id.tab_layout_left, "field 'tabLayoutLeft'", LinearLayout.class);
    tabLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostActivity target = this.target;
    // target doubles as the bound flag: null means unbind has run, so a second call throws.
    if (target == null){ throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.tabLayoutLeft = null;
    target.etSearchName = null;
    target.searchBtn = null;

    tabLayoutLeftView.setOnClickListener(null);
    tabLayoutLeftView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
