/*
 * Connects each view field of the safe-management row holder to its view in an inflated row, and
 * later releases those references. The constructor looks up every field by resource id in the
 * given source view and stores the holder. unbind then nulls the same fields and forgets the
 * holder. The two must be called in that order, and unbind only once, because a second call finds
 * no holder and throws.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AnalysisSafeManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private AnalysisSafeManageListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the source view tree by id and requires a view
   * of the stated class; the quoted field name goes into the error raised when the view is absent
   * or of another type, so a row layout lacking any of these ids fails as soon as the holder is
   * built.
   */
  @UiThread
  public AnalysisSafeManageListAdapter$ViewHolder_ViewBinding(
      AnalysisSafeManageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Row header views: serial number, project type icon, project name and area.
    target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
    target.projectTypeIv = Utils.findRequiredViewAsType(source, R.id.project_type_iv, "field 'projectTypeIv'", ImageView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.xmaqNameTv = Utils.findRequiredViewAsType(source, R.id.xmaq_name_tv, "field 'xmaqNameTv'", TextView.class);
    target.xmaqDclsCountTv = Utils.findRequiredViewAsType(source, R.id.xmaq_dcls_count_tv, "field 'xmaqDclsCountTv'", TextView.class);
    target.xmaqYcssCountTv = Utils.findRequiredViewAsType(source, R.id.xmaq_ycss_count_tv, "field 'xmaqYcssCountTv'", TextView.class);
    target.xmaqDshsCountTv = Utils.findRequiredViewAsType(source, R.id.xmaq_dshs_count_tv, "field 'xmaqDshsCountTv'", TextView.class);
    target.xmaqYclsCountTv = Utils.findRequiredViewAsType(source, R.id.xmaq_ycls_count_tv, "field 'xmaqYclsCountTv'", TextView.class);
    target.xmaqTotalCountTv = Utils.findRequiredViewAsType(source, R.id.xmaq_total_count_tv, "field 'xmaqTotalCountTv'", TextView.class);
    // Container of the first count group; the adapter attaches a click listener to it.
    target.llXmaqView = Utils.findRequiredViewAsType(source, R.id.ll_xmaq_view, "field 'llXmaqView'", LinearLayout.class);
    // Second group: the same five counters and a container, bound the same way as the first.
    target.jlaqNameTv = Utils.findRequiredViewAsType(source, R.id.jlaq_name_tv, "field 'jlaqNameTv'", TextView.class);
    target.jlaqDclsCountTv = Utils.findRequiredViewAsType(source, R.id.jlaq_dcls_count_tv, "field 'jlaqDclsCountTv'", TextView.class);
    target.jlaqYcssCountTv = Utils.findRequiredViewAsType(source, R.id.jlaq_ycss_count_tv, "field 'jlaqYcssCountTv'", TextView.class);
    target.jlaqDshsCountTv = Utils.findRequiredViewAsType(source, R.id.jlaq_dshs_count_tv, "field 'jlaqDshsCountTv'", TextView.class);
    target.jlaqYclsCountTv = Utils.findRequiredViewAsType(source, R.id.jlaq_ycls_count_tv, "field 'jlaqYclsCountTv'", TextView.class);
    target.jlaqTotalCountTv = Utils.findRequiredViewAsType(source, R.id.jlaq_total_count_tv, "field 'jlaqTotalCountTv'", TextView.class);
    target.llJlaqView = Utils.findRequiredViewAsType(source, R.id.ll_jlaq_view, "field 'llJlaqView'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. The stored holder is cleared first so that a later
   * call throws, and then every field the constructor set is nulled so the holder no longer keeps
   * the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnalysisSafeManageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor assigned; a field added to one list must also be added
    // to the other.
    target.serialTv = null;
    target.projectTypeIv = null;
    target.projectNameTv = null;
    target.projectAreaTv = null;
    target.xmaqNameTv = null;
    target.xmaqDclsCountTv = null;
    target.xmaqYcssCountTv = null;
    target.xmaqDshsCountTv = null;
    target.xmaqYclsCountTv = null;
    target.xmaqTotalCountTv = null;
    target.llXmaqView = null;
    target.jlaqNameTv = null;
    target.jlaqDclsCountTv = null;
    target.jlaqYcssCountTv = null;
    target.jlaqDshsCountTv = null;
    target.jlaqYclsCountTv = null;
    target.jlaqTotalCountTv = null;
    target.llJlaqView = null;
  }
}
