/*
 * Binds the icon, name label and count label of an icon-and-name row into an
 * IconNameListAdapter.ViewHolder by resource id, and clears those fields on unbind. A missing id
 * or a wrong view class makes the lookup fail. unbind may be called only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class IconNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconNameListAdapter.ViewHolder target;

  @UiThread
  public IconNameListAdapter$ViewHolder_ViewBinding(IconNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The count label must be a TextView, because the adapter sets both its text and its
    // visibility.
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IconNameListAdapter.ViewHolder target = this.target;
    // target was cleared by the first unbind, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.nameTv = null;
    target.msgCountTv = null;
  }
}
