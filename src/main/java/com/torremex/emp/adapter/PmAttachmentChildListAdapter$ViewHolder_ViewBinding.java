/*
 * Butter Knife binding for the attachment row holder: the constructor looks up the serial and name
 * TextViews and the type and delete ImageViews by id and stores them on the holder, and unbind
 * nulls all four.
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

public class PmAttachmentChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PmAttachmentChildListAdapter.ViewHolder target;

  @UiThread
  public PmAttachmentChildListAdapter$ViewHolder_ViewBinding(
      PmAttachmentChildListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    // imageTypeIv and delIv are bound as ImageView, so a view of another class under those ids
    // fails the lookup.
    target.imageTypeIv = Utils.findRequiredViewAsType(source, R.id.image_type_iv, "field 'imageTypeIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmAttachmentChildListAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialTv = null;
    target.imageTypeIv = null;
    target.nameTv = null;
    target.delIv = null;
  }
}
