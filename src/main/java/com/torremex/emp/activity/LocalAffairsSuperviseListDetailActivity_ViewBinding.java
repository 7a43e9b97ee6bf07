// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torremex.emp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LocalAffairsSuperviseListDetailActivity's header, detail text, file and process lists,
 * bottom bar and rectify section to views under a root. Taps on layoutBack, tvLasdUnagree and
 * tvLasdAgree go to onViewClicked. unbind clears all of it, once.
 */
public class LocalAffairsSuperviseListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects a second
   * call.
   */
  private LocalAffairsSuperviseListDetailActivity target;

  /**
   * view2131296776, view2131297130 and view2131297131 keep layoutBack, tvLasdUnagree and
   * tvLasdAgree respectively, so their listeners can be removed in unbind.
   */
  private View view2131296776;

  private View view2131297130;

  private View view2131297131;

  @UiThread
  public LocalAffairsSuperviseListDetailActivity_ViewBinding(LocalAffairsSuperviseListDetailActivity target) {
    // Delegates with the decor view, so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalAffairsSuperviseListDetailActivity_ViewBinding(final LocalAffairsSuperviseListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, and a missing id throws with the field name in its message, so the
    // layout must contain all of these views.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are fetched as a plain View first, kept for unbind, then cast to their
    // declared field type. A view of the wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // All three clickable views share onViewClicked, which receives the tapped view and must tell
    // them apart itself. The debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvLasldTitle = Utils.findRequiredViewAsType(source, R.id.tv_lasld_title, "field 'tvLasldTitle'", TextView.class);
    target.tvLasldDesc = Utils.findRequiredViewAsType(source, R.id.tv_lasld_desc, "field 'tvLasldDesc'", TextView.class);
    target.tvLasldFqr = Utils.findRequiredViewAsType(source, R.id.tv_lasld_fqr, "field 'tvLasldFqr'", TextView.class);
    target.tvLasldFqDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_fq_date, "field 'tvLasldFqDate'", TextView.class);
    target.tvLasldYqhfDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_yqhf_date, "field 'tvLasldYqhfDate'", TextView.class);
    target.tvLasldClr = Utils.findRequiredViewAsType(source, R.id.tv_lasld_clr, "field 'tvLasldClr'", TextView.class);
    target.tvLasldSjhfDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_sjhf_date, "field 'tvLasldSjhfDate'", TextView.class);
    // Both lists are bound only as RecyclerView; their adapters and layout managers are left to
    // the activity.
    target.rlLasldFile = Utils.findRequiredViewAsType(source, R.id.rl_lasld_file, "field 'rlLasldFile'", RecyclerView.class);
    target.rlLasldProcess = Utils.findRequiredViewAsType(source, R.id.rl_lasld_process, "field 'rlLasldProcess'", RecyclerView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lasd_unagree, "field 'tvLasdUnagree' and method 'onViewClicked'");
    target.tvLasdUnagree = Utils.castView(view, R.id.tv_lasd_unagree, "field 'tvLasdUnagree'", TextView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lasd_agree, "field 'tvLasdAgree' and method 'onViewClicked'");
    target.tvLasdAgree = Utils.castView(view, R.id.tv_lasd_agree, "field 'tvLasdAgree'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rectify-section fields keep their underscore names exactly as the activity declares
    // them, so renaming a field on one side alone breaks this binding.
    target.tv_rectify_comment = Utils.findRequiredViewAsType(source, R.id.tv_rectify_comment, "field 'tv_rectify_comment'", TextView.class);
    target.tv_rectify_name = Utils.findRequiredViewAsType(source, R.id.tv_rectify_name, "field 'tv_rectify_name'", TextView.class);
    target.linear_rectfy_file = Utils.findRequiredViewAsType(source, R.id.linear_rectfy_file, "field 'linear_rectfy_file'", LinearLayout.class);
    target.rl_reactfy_file = Utils.findRequiredViewAsType(source, R.id.rl_reactfy_file, "field 'rl_reactfy_file'", RecyclerView.class);
    target.rela_reactfy_file = Utils.findRequiredViewAsType(source, R.id.rela_reactfy_file, "field 'rela_reactfy_file'", RelativeLayout.class);
    target.linear_rectify = Utils.findRequiredViewAsType(source, R.id.linear_rectify, "field 'linear_rectify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseListDetailActivity target = this.target;
    // Throwing here makes a double unbind visible instead of repeating work on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the activity. This list must match the
    // fields set in the constructor.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvLasldTitle = null;
    target.tvLasldDesc = null;
    target.tvLasldFqr = null;
    target.tvLasldFqDate = null;
    target.tvLasldYqhfDate = null;
    target.tvLasldClr = null;
    target.tvLasldSjhfDate = null;
    target.rlLasldFile = null;
    target.rlLasldProcess = null;
    target.layoutBottom = null;
    target.tvLasdUnagree = null;
    target.tvLasdAgree = null;
    target.tv_rectify_comment = null;
    target.tv_rectify_name = null;
    target.linear_rectfy_file = null;
    target.rl_reactfy_file = null;
    target.rela_reactfy_file = null;
    target.linear_rectify = null;

    // Listeners are removed through the kept views, because the matching target fields were nulled
    // just above.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
  }
}
