/*
 * Binds a CollectAdapter.ViewHolder's five view fields to views found by id under the row's root
 * view, and clears them again. The constructor fills every field, and unbind nulls the target
 * reference and each field, so each binding can be unbound once.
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

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field name tvCollectPposition matches the holder's declaration as written. Each lookup
    // throws, naming its field, if source lacks the id or the view has another type.
    target.tvCollectPposition = Utils.findRequiredViewAsType(source, R.id.tv_collect_position, "field 'tvCollectPposition'", TextView.class);
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvCollectIdcard = Utils.findRequiredViewAsType(source, R.id.tv_collect_idcard, "field 'tvCollectIdcard'", TextView.class);
    target.tvCollectDate = Utils.findRequiredViewAsType(source, R.id.tv_collect_date, "field 'tvCollectDate'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectPposition = null;
    target.tvCollectName = null;
    target.tvCollectIdcard = null;
    target.tvCollectDate = null;
    target.llCollect = null;
  }
}
