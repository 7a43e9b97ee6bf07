/*
 * Fills a bottom-tab holder's icon and label fields from its item view, and empties them again in
 * unbind. Creating the binding throws if either id is missing or belongs to a view of another
 * type.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class BottomTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomTabGridAdapter.ViewHolder target;

  @UiThread
  public BottomTabGridAdapter$ViewHolder_ViewBinding(BottomTabGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tabIv = Utils.findRequiredViewAsType(source, R.id.tab_iv, "field 'tabIv'", ImageView.class);
    target.tabTv = Utils.findRequiredViewAsType(source, R.id.tab_tv, "field 'tabTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The holder reference is cleared before the fields, so a second unbind throws instead of
    // nulling fields twice.
    BottomTabGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIv = null;
    target.tabTv = null;
  }
}
