/*
 * Fills the six view fields of an EfficacyXmjlAdapter.ViewHolder from a row view, and clears them
 * again later. The constructor looks up each view by resource id and casts it to the declared
 * widget type. unbind drops its holder reference before nulling the fields, so each binding object
 * can be unbound only once.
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

public class EfficacyXmjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyXmjlAdapter.ViewHolder target;

  @UiThread
  public EfficacyXmjlAdapter$ViewHolder_ViewBinding(EfficacyXmjlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at construction, naming the field, if source lacks the id or the view has
    // another type, so the row layout must hold all six ids.
    target.xmjlNameTv = Utils.findRequiredViewAsType(source, R.id.xmjl_name_tv, "field 'xmjlNameTv'", TextView.class);
    target.xmjlXnfsTv = Utils.findRequiredViewAsType(source, R.id.xmjl_xnfs_tv, "field 'xmjlXnfsTv'", TextView.class);
    target.xmjlPmTv = Utils.findRequiredViewAsType(source, R.id.xmjl_pm_tv, "field 'xmjlPmTv'", TextView.class);
    target.xmjlCqtsTv = Utils.findRequiredViewAsType(source, R.id.xmjl_cqts_tv, "field 'xmjlCqtsTv'", TextView.class);
    target.ll_ef_cqts = Utils.findRequiredViewAsType(source, R.id.ll_ef_cqts, "field 'll_ef_cqts'", LinearLayout.class);
    target.ll_ji_view = Utils.findRequiredViewAsType(source, R.id.ll_ji_view, "field 'll_ji_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EfficacyXmjlAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xmjlNameTv = null;
    target.xmjlXnfsTv = null;
    target.xmjlPmTv = null;
    target.xmjlCqtsTv = null;
    target.ll_ef_cqts = null;
    target.ll_ji_view = null;
  }
}
