/*
 * Wires the rank label, the name and four score labels of an EfficacyProjectScoreListAdapter row
 * to their views by id, and clears all six on unbind. unbind first takes and nulls the stored
 * target, so calling it twice throws an IllegalStateException rather than clearing again.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EfficacyProjectScoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EfficacyProjectScoreListAdapter.ViewHolder target;

  @UiThread
  public EfficacyProjectScoreListAdapter$ViewHolder_ViewBinding(
      EfficacyProjectScoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout as a TextView. Otherwise it throws with
    // the quoted field name in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.xmjlkqScoreTv = Utils.findRequiredViewAsType(source, R.id.xmjlkq_score_tv, "field 'xmjlkqScoreTv'", TextView.class);
    target.xmzjkqScoreTv = Utils.findRequiredViewAsType(source, R.id.xmzjkq_score_tv, "field 'xmzjkqScoreTv'", TextView.class);
    target.lzxnScoreTv = Utils.findRequiredViewAsType(source, R.id.lzxn_score_tv, "field 'lzxnScoreTv'", TextView.class);
    target.zhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.zhxn_score_tv, "field 'zhxnScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EfficacyProjectScoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.serialTv = null;
    target.xmjlkqScoreTv = null;
    target.xmzjkqScoreTv = null;
    target.lzxnScoreTv = null;
    target.zhxnScoreTv = null;
  }
}
