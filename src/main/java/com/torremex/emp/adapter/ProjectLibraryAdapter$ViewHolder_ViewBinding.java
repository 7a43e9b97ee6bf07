/*
 * Wires a ProjectLibraryAdapter.ViewHolder to the views of its row and releases them again. The
 * constructor looks each view up by resource id inside the source row, casts it to the field's
 * type and stores it. Utils.findRequiredViewAsType gets the field name so its error can say which
 * view is missing. unbind() clears those same six fields and can succeed only once per binding.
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

public class ProjectLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind() runs; null afterwards marks this binding as cleared.
   */
  private ProjectLibraryAdapter.ViewHolder target;

  @UiThread
  public ProjectLibraryAdapter$ViewHolder_ViewBinding(ProjectLibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout without any one of these ids fails here and no
    // holder gets half its fields.
    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    target.tvPlPosition = Utils.findRequiredViewAsType(source, R.id.tv_pl_position, "field 'tvPlPosition'", TextView.class);
    target.tvPlName = Utils.findRequiredViewAsType(source, R.id.tv_pl_name, "field 'tvPlName'", TextView.class);
    target.tvPlClass = Utils.findRequiredViewAsType(source, R.id.tv_pl_class, "field 'tvPlClass'", TextView.class);
    target.tvPlWork = Utils.findRequiredViewAsType(source, R.id.tv_pl_work, "field 'tvPlWork'", TextView.class);
    target.tvPlDate = Utils.findRequiredViewAsType(source, R.id.tv_pl_date, "field 'tvPlDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLibraryAdapter.ViewHolder target = this.target;
    // A second unbind() call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPl = null;
    target.tvPlPosition = null;
    target.tvPlName = null;
    target.tvPlClass = null;
    target.tvPlWork = null;
    target.tvPlDate = null;
  }
}
