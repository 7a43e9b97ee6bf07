/*
 * Looks up each annotated view field of ProjectProgressDetailActivity by id and routes clicks on
 * four of those views to its onViewClicked, then undoes all of it in unbind. The constructor that
 * takes only the activity searches from the window's decor view. Each click target is also kept in
 * a private field so unbind can detach its listener. ButterKnife.bind(this) in the activity is
 * what creates this object.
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

public class ProjectProgressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind call throws.
   */
  private ProjectProgressDetailActivity target;

  /**
   * These four fields keep the click target views, so their listeners can be removed in unbind.
   */
  private View view2131296679;

  private View view2131296331;

  private View view2131296723;

  private View view2131297035;

  @UiThread
  public ProjectProgressDetailActivity_ViewBinding(ProjectProgressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectProgressDetailActivity_ViewBinding(final ProjectProgressDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type. The quoted
    // string names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Views that are both fields and click targets are found first, then cast, so the same view
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // All four listeners call the single onViewClicked, which switches on the view id. The
    // debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTbrName = Utils.findRequiredViewAsType(source, R.id.tv_tbr_name, "field 'tvTbrName'", TextView.class);
    target.tvTbrTime = Utils.findRequiredViewAsType(source, R.id.tv_tbr_time, "field 'tvTbrTime'", TextView.class);
    target.tvSjProgress = Utils.findRequiredViewAsType(source, R.id.tv_sj_progress, "field 'tvSjProgress'", TextView.class);
    target.tvJhProgress = Utils.findRequiredViewAsType(source, R.id.tv_jh_progress, "field 'tvJhProgress'", TextView.class);
    target.tpAttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.tp_attachment_recyclerView, "field 'tpAttachmentRecyclerView'", RecyclerView.class);
    target.fjAttachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fj_attachment_recyclerView, "field 'fjAttachmentRecyclerView'", RecyclerView.class);
    target.layoutProcessList = Utils.findRequiredViewAsType(source, R.id.layout_process_list, "field 'layoutProcessList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, R.id.reject_btn, "field 'rejectBtn'", TextView.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProgressDetailActivity target = this.target;
    // Guards against a repeated unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvTbrName = null;
    target.tvTbrTime = null;
    target.tvSjProgress = null;
    target.tvJhProgress = null;
    target.tpAttachmentRecyclerView = null;
    target.fjAttachmentRecyclerView = null;
    target.layoutProcessList = null;
    target.rejectBtn = null;
    target.agreeBtn = null;
    target.layoutBottom = null;
    target.tvDesc = null;

    // Detaches each click listener before dropping the view, so the views no longer call back into
    // the cleared target.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
