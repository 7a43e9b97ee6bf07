/*
 * Butter Knife binding for the participating-unit row holder: the constructor looks up the name
 * TextView in the row view by id and stores it on the holder, and unbind clears that field again.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ParticipatingUnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParticipatingUnitAdapter.ViewHolder target;

  @UiThread
  public ParticipatingUnitAdapter$ViewHolder_ViewBinding(ParticipatingUnitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipatingUnitAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitName = null;
  }
}
