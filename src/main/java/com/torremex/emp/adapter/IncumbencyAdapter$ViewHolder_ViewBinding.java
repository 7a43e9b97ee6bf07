/*
 * Wires the four views of an IncumbencyAdapter row into its ViewHolder fields and clears them
 * again. The constructor looks up each view by id in the given row view and assigns it; unbind
 * then nulls the same fields and may be called only once per binding.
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

public class IncumbencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncumbencyAdapter.ViewHolder target;

  @UiThread
  public IncumbencyAdapter$ViewHolder_ViewBinding(IncumbencyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the named type, and
    // the quoted field name goes into that error.
    target.tvIbPosition = Utils.findRequiredViewAsType(source, R.id.tv_ib_position, "field 'tvIbPosition'", TextView.class);
    target.tvIbCn = Utils.findRequiredViewAsType(source, R.id.tv_ib_cn, "field 'tvIbCn'", TextView.class);
    target.tvIbCount = Utils.findRequiredViewAsType(source, R.id.tv_ib_count, "field 'tvIbCount'", TextView.class);
    target.llIb = Utils.findRequiredViewAsType(source, R.id.ll_ib, "field 'llIb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncumbencyAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIbPosition = null;
    target.tvIbCn = null;
    target.tvIbCount = null;
    target.llIb = null;
  }
}
