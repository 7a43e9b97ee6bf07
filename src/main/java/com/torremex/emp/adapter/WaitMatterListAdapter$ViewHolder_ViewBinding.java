/*
 * Stores a pending-matter row's title, content and date text views in its holder, and clears them
 * in unbind. Each lookup is required and typed as TextView, so a missing id or a different view
 * class throws when the holder is created.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class WaitMatterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitMatterListAdapter.ViewHolder target;

  @UiThread
  public WaitMatterListAdapter$ViewHolder_ViewBinding(WaitMatterListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind is single-use: target is checked and then cleared first, so a second call throws
    // IllegalStateException.
    WaitMatterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.dateTv = null;
  }
}
