/*
 * Binds the six view fields of an EfficacyXmzjAdapter.ViewHolder to views found in a row, and
 * later clears them. The constructor resolves each field by resource id and checks its widget
 * type. unbind nulls its own holder reference first, which makes a repeated unbind on the same
 * object fail instead of passing silently.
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

public class EfficacyXmzjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyXmzjAdapter.ViewHolder target;

  @UiThread
  public EfficacyXmzjAdapter$ViewHolder_ViewBinding(EfficacyXmzjAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another type, throws here with the field
    // name, so the item layout must contain all six.
    target.xmzjNameTv = Utils.findRequiredViewAsType(source, R.id.xmzj_name_tv, "field 'xmzjNameTv'", TextView.class);
    target.xmzjXnfsTv = Utils.findRequiredViewAsType(source, R.id.xmzj_xnfs_tv, "field 'xmzjXnfsTv'", TextView.class);
    target.xmzjPmTv = Utils.findRequiredViewAsType(source, R.id.xmzj_pm_tv, "field 'xmzjPmTv'", TextView.class);
    target.xmzjCqtsTv = Utils.findRequiredViewAsType(source, R.id.xmzj_cqts_tv, "field 'xmzjCqtsTv'", TextView.class);
    target.ll_ef_cqts = Utils.findRequiredViewAsType(source, R.id.ll_ef_cqts, "field 'll_ef_cqts'", LinearLayout.class);
    target.ll_zj_view = Utils.findRequiredViewAsType(source, R.id.ll_zj_view, "field 'll_zj_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EfficacyXmzjAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xmzjNameTv = null;
    target.xmzjXnfsTv = null;
    target.xmzjPmTv = null;
    target.xmzjCqtsTv = null;
    target.ll_ef_cqts = null;
    target.ll_zj_view = null;
  }
}
