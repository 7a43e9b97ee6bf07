/*
 * Connects TaskContractLookActivity to its layout. The constructor finds each required view by id
 * and assigns it to the matching activity field, including the checkbox pairs and text views that
 * setDefault fills. It also routes back-row clicks to onViewClicked. unbind nulls every field and
 * detaches that listener. The one-argument constructor searches the activity's decor view, so it
 * works only after setContentView, which the activity calls before binding.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class TaskContractLookActivity_ViewBinding implements Unbinder {
  private TaskContractLookActivity target;

  /**
   * Held so that unbind can remove the back-row click listener.
   */
  private View layoutBackView;

  @UiThread
  public TaskContractLookActivity_ViewBinding(TaskContractLookActivity target) {
    // Uses the decor view as the search root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskContractLookActivity_ViewBinding(final TaskContractLookActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The back row is first looked up as a plain View because it serves both as a field and as a
    // click source; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced, so rapid repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // Every checkbox and text view below must exist in the layout with the stated type, or binding
    // fails with the quoted description.
    target.cbBuy = Utils.findRequiredViewAsType(source, R.id.cb_buy, "field 'cbBuy'", CheckBox.class);
    target.cbManagment = Utils.findRequiredViewAsType(source, R.id.cb_managment, "field 'cbManagment'", CheckBox.class);
    target.tvTclType = Utils.findRequiredViewAsType(source, R.id.tv_tcl_type, "field 'tvTclType'", TextView.class);
    target.tvTclName = Utils.findRequiredViewAsType(source, R.id.tv_tcl_name, "field 'tvTclName'", TextView.class);
    target.tvTclNumber = Utils.findRequiredViewAsType(source, R.id.tv_tcl_number, "field 'tvTclNumber'", TextView.class);
    target.tvTclInfo = Utils.findRequiredViewAsType(source, R.id.tv_tcl_info, "field 'tvTclInfo'", TextView.class);
    target.tvTclRemark = Utils.findRequiredViewAsType(source, R.id.tv_tcl_remark, "field 'tvTclRemark'", TextView.class);
    target.cbSouth = Utils.findRequiredViewAsType(source, R.id.cb_south, "field 'cbSouth'", CheckBox.class);
    target.cbNorth = Utils.findRequiredViewAsType(source, R.id.cb_north, "field 'cbNorth'", CheckBox.class);
    target.cbMunicipal = Utils.findRequiredViewAsType(source, R.id.cb_municipal, "field 'cbMunicipal'", CheckBox.class);
    target.cbHouse = Utils.findRequiredViewAsType(source, R.id.cb_house, "field 'cbHouse'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractLookActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.cbBuy = null;
    target.cbManagment = null;
    target.tvTclType = null;
    target.tvTclName = null;
    target.tvTclNumber = null;
    target.tvTclInfo = null;
    target.tvTclRemark = null;
    target.cbSouth = null;
    target.cbNorth = null;
    target.cbMunicipal = null;
    target.cbHouse = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
