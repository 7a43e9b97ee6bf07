/*
 * Connects a grid cell's view holder to its child views by finding the logo image, the name text
 * and the count text in the cell's view, and releases them again on unbind. The constructor fills
 * the holder, and unbind may run only once: a second call finds the target already cleared and
 * throws.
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

public class WorkerbenchMenuChildGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerbenchMenuChildGridAdapter.ViewHolder target;

  @UiThread
  public WorkerbenchMenuChildGridAdapter$ViewHolder_ViewBinding(
      WorkerbenchMenuChildGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the cell's layout or the view has another class,
    // and the quoted field name goes into that error message.
    target.menuLogoIv = Utils.findRequiredViewAsType(source, R.id.menu_logo_iv, "field 'menuLogoIv'", ImageView.class);
    target.menuNameTv = Utils.findRequiredViewAsType(source, R.id.menu_name_tv, "field 'menuNameTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerbenchMenuChildGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.menuLogoIv = null;
    target.menuNameTv = null;
    target.msgCountTv = null;
  }
}
