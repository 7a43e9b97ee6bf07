/*
 * Links the image and delete ImageViews of an AddImageGridAdapter row holder to their layout ids
 * when the holder is built, and clears them again in unbind.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AddImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddImageGridAdapter.ViewHolder target;

  @UiThread
  public AddImageGridAdapter$ViewHolder_ViewBinding(AddImageGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageGridAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call throws here. Nulling both fields drops
    // the holder's references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.delIv = null;
  }
}
