/*
 * Wires the row views of a QuitInfoAdapter.ViewHolder to the widgets of one list row and clears
 * them again through the ButterKnife Unbinder interface. The constructor keeps the holder and
 * fills each field by looking up its id in the source view and checking its type. unbind drops the
 * holder reference first and then nulls the same fields, so it can succeed only once per binding.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class QuitInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuitInfoAdapter.ViewHolder target;

  @UiThread
  public QuitInfoAdapter$ViewHolder_ViewBinding(QuitInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source as the given widget type; otherwise it fails,
    // and the quoted field text names the field that could not be bound.
    target.tvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tvPositon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvQuitDate = Utils.findRequiredViewAsType(source, R.id.tv_quit_date, "field 'tvQuitDate'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind ends up here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositon = null;
    target.tvName = null;
    target.tvStation = null;
    target.tvQuitDate = null;
    target.layoutRow = null;
  }
}
