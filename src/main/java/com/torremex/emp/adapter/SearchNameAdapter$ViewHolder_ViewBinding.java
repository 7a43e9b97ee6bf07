/*
 * Links the name text, the ID-card text and the nested project RecyclerView of a
 * SearchNameAdapter.ViewHolder to the ids in the inflated row, and clears them on unbind. Each
 * lookup throws if its id is missing from the layout. A binding can be unbound only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class SearchNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchNameAdapter.ViewHolder target;

  @UiThread
  public SearchNameAdapter$ViewHolder_ViewBinding(SearchNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_search_name = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tv_search_name'", TextView.class);
    target.tv_search_card = Utils.findRequiredViewAsType(source, R.id.tv_search_card, "field 'tv_search_card'", TextView.class);
    target.searchname_item_recyclerView = Utils.findRequiredViewAsType(source, R.id.searchname_item_recyclerView, "field 'searchname_item_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNameAdapter.ViewHolder target = this.target;
    // target is nulled just below, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search_name = null;
    target.tv_search_card = null;
    target.searchname_item_recyclerView = null;
  }
}
