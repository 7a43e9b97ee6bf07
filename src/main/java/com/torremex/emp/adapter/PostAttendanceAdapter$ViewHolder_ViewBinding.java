/*
 * Fills the four view fields of a PostAttendanceAdapter.ViewHolder from its row layout and later
 * clears them. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * this constructor, so the fields are set before the adapter binds any data.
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

public class PostAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostAttendanceAdapter.ViewHolder target;

  @UiThread
  public PostAttendanceAdapter$ViewHolder_ViewBinding(PostAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup by id throws, naming the quoted field, when the row lacks that view or it has
    // another type.
    target.tvPaStart = Utils.findRequiredViewAsType(source, R.id.tv_pa_start, "field 'tvPaStart'", TextView.class);
    target.tvPaEnd = Utils.findRequiredViewAsType(source, R.id.tv_pa_end, "field 'tvPaEnd'", TextView.class);
    target.tvPaLong = Utils.findRequiredViewAsType(source, R.id.tv_pa_long, "field 'tvPaLong'", TextView.class);
    target.llPaBg = Utils.findRequiredViewAsType(source, R.id.ll_pa_bg, "field 'llPaBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaStart = null;
    target.tvPaEnd = null;
    target.tvPaLong = null;
    target.llPaBg = null;
  }
}
