/*
 * Fills each view field of a CurrencyTitleFileAdapter.ViewHolder from its row layout and later
 * releases those fields again. The constructor looks up the nine views by id and casts each one to
 * its field's type. unbind clears the same fields and drops the held holder, and it can run only
 * once after the constructor.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class CurrencyTitleFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyTitleFileAdapter.ViewHolder target;

  @UiThread
  public CurrencyTitleFileAdapter$ViewHolder_ViewBinding(CurrencyTitleFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here. The quoted
    // field text names the field in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayout.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    target.threeLayout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'threeLayout'", LinearLayout.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.rlTitleFile = Utils.findRequiredViewAsType(source, R.id.rl_title_file, "field 'rlTitleFile'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyTitleFileAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so this guard makes any second call fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.titleTv = null;
    target.oneLayout = null;
    target.oneTv = null;
    target.twoLayout = null;
    target.twoTv = null;
    target.threeLayout = null;
    target.threeTv = null;
    target.rlTitleFile = null;
  }
}
