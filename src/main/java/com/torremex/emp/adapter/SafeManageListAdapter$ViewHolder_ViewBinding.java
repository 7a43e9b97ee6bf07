/*
 * Attaches each view field of a SafeManageListAdapter.ViewHolder to its child view in an inflated
 * row, and later releases those references. The constructor looks up seven ids in the source view
 * and casts each one to the field's type. If any of them is absent, ButterKnife's
 * findRequiredViewAsType throws, so the row layout must contain all seven. unbind clears the
 * target and every field, and it works only once per binding.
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

public class SafeManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafeManageListAdapter.ViewHolder target;

  @UiThread
  public SafeManageListAdapter$ViewHolder_ViewBinding(SafeManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.zrrTv = Utils.findRequiredViewAsType(source, R.id.zrr_tv, "field 'zrrTv'", TextView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.xcrTv = Utils.findRequiredViewAsType(source, R.id.xcr_tv, "field 'xcrTv'", TextView.class);
    target.yxjTv = Utils.findRequiredViewAsType(source, R.id.yxj_tv, "field 'yxjTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeManageListAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind on the same binding fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.zrrTv = null;
    target.layoutImage = null;
    target.xcrTv = null;
    target.yxjTv = null;
    target.timeTv = null;
    target.statusTv = null;
  }
}
