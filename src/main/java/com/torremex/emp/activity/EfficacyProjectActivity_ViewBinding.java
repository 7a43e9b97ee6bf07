/*
 * Connects the activity's fields to the views in its layout and sends clicks on seven container
 * views to onViewClicked. The constructor looks up each view by id, checks its type, stores it in
 * the target, and keeps each clickable view in a private field. unbind can run only once: it
 * clears the target reference, nulls each bound field and removes each stored click listener, so a
 * second call throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EfficacyProjectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private EfficacyProjectActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296679;

  private View view2131296723;

  private View view2131296831;

  private View view2131296752;

  private View view2131296750;

  private View view2131296757;

  private View view2131296749;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window
   * content.
   */
  @UiThread
  public EfficacyProjectActivity_ViewBinding(EfficacyProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EfficacyProjectActivity_ViewBinding(final EfficacyProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another class; the
    // quoted text names the field in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // A clickable view is found once, cast for its field, then kept in a private field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap on a
    // container does not start two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener passes the clicked view on, and onViewClicked chooses the action by its
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wdzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.wdzhxn_score_tv, "field 'wdzhxnScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xmzhxn, "field 'layoutXmzhxn' and method 'onViewClicked'");
    target.layoutXmzhxn = Utils.castView(view, R.id.layout_xmzhxn, "field 'layoutXmzhxn'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xmzhpmRankTv = Utils.findRequiredViewAsType(source, R.id.xmzhpm_rank_tv, "field 'xmzhpmRankTv'", TextView.class);
    target.xmzhpmTotalNumTv = Utils.findRequiredViewAsType(source, R.id.xmzhpm_total_num_tv, "field 'xmzhpmTotalNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zhxnpm, "field 'layoutZhxnpm' and method 'onViewClicked'");
    target.layoutZhxnpm = Utils.castView(view, R.id.layout_zhxnpm, "field 'layoutZhxnpm'", LinearLayout.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are only assigned to their fields.
    target.tjTimeTv = Utils.findRequiredViewAsType(source, R.id.tj_time_tv, "field 'tjTimeTv'", TextView.class);
    target.rlXmjl = Utils.findRequiredViewAsType(source, R.id.rl_xmjl, "field 'rlXmjl'", RecyclerView.class);
    target.rlXmzj = Utils.findRequiredViewAsType(source, R.id.rl_xmzj, "field 'rlXmzj'", RecyclerView.class);
    target.jlzlTv = Utils.findRequiredViewAsType(source, R.id.jlzl_tv, "field 'jlzlTv'", TextView.class);
    target.jlaqTv = Utils.findRequiredViewAsType(source, R.id.jlaq_tv, "field 'jlaqTv'", TextView.class);
    target.jlwmTv = Utils.findRequiredViewAsType(source, R.id.jlwm_tv, "field 'jlwmTv'", TextView.class);
    target.xmlzSjscsTv = Utils.findRequiredViewAsType(source, R.id.xmlz_sjscs_tv, "field 'xmlzSjscsTv'", TextView.class);
    target.xmlzXnfsTv = Utils.findRequiredViewAsType(source, R.id.xmlz_xnfs_tv, "field 'xmlzXnfsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lz_view, "field 'llLzView' and method 'onViewClicked'");
    target.llLzView = Utils.castView(view, R.id.ll_lz_view, "field 'llLzView'", LinearLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xmlzRankTv = Utils.findRequiredViewAsType(source, R.id.xmlz_rank_tv, "field 'xmlzRankTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xmlz_rank, "field 'layoutXmlzRank' and method 'onViewClicked'");
    target.layoutXmlzRank = Utils.castView(view, R.id.layout_xmlz_rank, "field 'layoutXmlzRank'", LinearLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xmlzxn, "field 'layoutXmlzxn' and method 'onViewClicked'");
    target.layoutXmlzxn = Utils.castView(view, R.id.layout_xmlzxn, "field 'layoutXmlzxn'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    EfficacyProjectActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.wdzhxnScoreTv = null;
    target.layoutXmzhxn = null;
    target.xmzhpmRankTv = null;
    target.xmzhpmTotalNumTv = null;
    target.layoutZhxnpm = null;
    target.tjTimeTv = null;
    target.rlXmjl = null;
    target.rlXmzj = null;
    target.jlzlTv = null;
    target.jlaqTv = null;
    target.jlwmTv = null;
    target.xmlzSjscsTv = null;
    target.xmlzXnfsTv = null;
    target.llLzView = null;
    target.xmlzRankTv = null;
    target.layoutXmlzRank = null;
    target.layoutXmlzxn = null;

    // Removing the listeners drops the references they hold to the target.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
