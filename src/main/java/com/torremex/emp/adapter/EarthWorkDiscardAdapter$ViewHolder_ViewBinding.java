/*
 * Binds the two discard-entry labels of an EarthWorkDiscardAdapter row by id and sets them to null
 * on unbind. A second unbind throws, because the target is already cleared.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EarthWorkDiscardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarthWorkDiscardAdapter.ViewHolder target;

  @UiThread
  public EarthWorkDiscardAdapter$ViewHolder_ViewBinding(EarthWorkDiscardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, if the layout lacks the id or the view is not
    // a TextView.
    target.tvEwaDiscard = Utils.findRequiredViewAsType(source, R.id.tv_ewa_discard, "field 'tvEwaDiscard'", TextView.class);
    target.tvEwaDiscardAmount = Utils.findRequiredViewAsType(source, R.id.tv_ewa_discard_amount, "field 'tvEwaDiscardAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarthWorkDiscardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEwaDiscard = null;
    target.tvEwaDiscardAmount = null;
  }
}
