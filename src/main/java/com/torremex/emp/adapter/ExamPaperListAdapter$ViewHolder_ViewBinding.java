/*
 * Connects the six TextView fields of an ExamPaperListAdapter.ViewHolder to views in an exam row
 * and releases them later. The constructor finds each view by resource id with a type check.
 * unbind forgets the holder before nulling its fields, so the same binding object cannot be
 * unbound twice.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ExamPaperListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamPaperListAdapter.ViewHolder target;

  @UiThread
  public ExamPaperListAdapter$ViewHolder_ViewBinding(ExamPaperListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws, naming the field, when the id is missing from source or is not a TextView,
    // so the row layout must supply all six.
    target.examNameTv = Utils.findRequiredViewAsType(source, R.id.exam_name_tv, "field 'examNameTv'", TextView.class);
    target.statusNameTv = Utils.findRequiredViewAsType(source, R.id.status_name_tv, "field 'statusNameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.examDetailTv = Utils.findRequiredViewAsType(source, R.id.exam_detail_tv, "field 'examDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPaperListAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examNameTv = null;
    target.statusNameTv = null;
    target.typeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.examDetailTv = null;
  }
}
