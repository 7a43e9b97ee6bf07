/*
 * Connects the four text fields of the ranking row holder to their views by resource id, and nulls
 * them again on unbind. The constructor must come first. unbind may run only once, since a second
 * call finds no holder and throws IllegalStateException.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AnalysisSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisSortAdapter.ViewHolder target;

  @UiThread
  public AnalysisSortAdapter$ViewHolder_ViewBinding(AnalysisSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks that id or the view is
    // not a TextView.
    target.tvZhxm = Utils.findRequiredViewAsType(source, R.id.tv_zhxm, "field 'tvZhxm'", TextView.class);
    target.tvZhpm = Utils.findRequiredViewAsType(source, R.id.tv_zhpm, "field 'tvZhpm'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYskq = Utils.findRequiredViewAsType(source, R.id.tv_yskq, "field 'tvYskq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhxm = null;
    target.tvZhpm = null;
    target.tvName = null;
    target.tvYskq = null;
  }
}
