/*
 * Connects the views of a ProjectInformationActivity layout to the activity's fields and attaches
 * its click handlers, then undoes both on unbind. The constructor finds each view by resource id
 * under a root view and casts it to the declared widget type. Two views, the back layout and the
 * project name text, get debouncing click listeners that forward to target.onViewClicked. Those
 * two views are kept in fields so that unbind can remove their listeners. Once unbind has cleared
 * the bindings, a second call throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ProjectInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ProjectInformationActivity target;

  /**
   * The back layout view, kept only so unbind can detach its click listener.
   */
  private View view2131296679;

  /**
   * The project name view, kept for the same reason as the back layout.
   */
  private View view2131297015;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public ProjectInformationActivity_ViewBinding(ProjectInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view the ids are searched under; both constructors end up
   * here.
   */
  @UiThread
  public ProjectInformationActivity_ViewBinding(final ProjectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, naming the field and method from the
    // description string in the error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // Fails with an error naming the field if the found view is not a LinearLayout.
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this one handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one call; views that get no listener are not stored here, because
    // unbind has nothing to detach from them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv' and method 'onViewClicked'");
    target.projectNameTv = Utils.castView(view, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectManagerTv = Utils.findRequiredViewAsType(source, R.id.project_manager_tv, "field 'projectManagerTv'", TextView.class);
    target.projectAddressTv = Utils.findRequiredViewAsType(source, R.id.project_address_tv, "field 'projectAddressTv'", TextView.class);
    target.buildCompanyTv = Utils.findRequiredViewAsType(source, R.id.build_company_tv, "field 'buildCompanyTv'", TextView.class);
    target.supervisionCompanyTv = Utils.findRequiredViewAsType(source, R.id.supervision_company_tv, "field 'supervisionCompanyTv'", TextView.class);
    target.projectRemarkTv = Utils.findRequiredViewAsType(source, R.id.project_remark_tv, "field 'projectRemarkTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.auditorTv = Utils.findRequiredViewAsType(source, R.id.auditor_tv, "field 'auditorTv'", TextView.class);
    target.inspectTv = Utils.findRequiredViewAsType(source, R.id.inspect_tv, "field 'inspectTv'", TextView.class);
    target.chargeTv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'chargeTv'", TextView.class);
    target.directorTv = Utils.findRequiredViewAsType(source, R.id.director_tv, "field 'directorTv'", TextView.class);
    target.projectTypeIv = Utils.findRequiredViewAsType(source, R.id.project_type_iv, "field 'projectTypeIv'", ImageView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.isBuildTv = Utils.findRequiredViewAsType(source, R.id.is_build_tv, "field 'isBuildTv'", TextView.class);
    target.constructTv = Utils.findRequiredViewAsType(source, R.id.construct_tv, "field 'constructTv'", TextView.class);
    target.supervisionTitleTv = Utils.findRequiredViewAsType(source, R.id.supervision_title_tv, "field 'supervisionTitleTv'", TextView.class);
    target.auditorTitleTv = Utils.findRequiredViewAsType(source, R.id.auditor_title_tv, "field 'auditorTitleTv'", TextView.class);
    target.inspectTitleTv = Utils.findRequiredViewAsType(source, R.id.inspect_title_tv, "field 'inspectTitleTv'", TextView.class);
    target.constructTitleTv = Utils.findRequiredViewAsType(source, R.id.construct_title_tv, "field 'constructTitleTv'", TextView.class);
  }

  /**
   * Clears every field this binding set and removes both click listeners; it can succeed only once
   * per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectInformationActivity target = this.target;
    // A repeated unbind is reported instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so no later call can act on the activity again.
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.projectNameTv = null;
    target.projectManagerTv = null;
    target.projectAddressTv = null;
    target.buildCompanyTv = null;
    target.supervisionCompanyTv = null;
    target.projectRemarkTv = null;
    target.backIv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.auditorTv = null;
    target.inspectTv = null;
    target.chargeTv = null;
    target.directorTv = null;
    target.projectTypeIv = null;
    target.projectAreaTv = null;
    target.isBuildTv = null;
    target.constructTv = null;
    target.supervisionTitleTv = null;
    target.auditorTitleTv = null;
    target.inspectTitleTv = null;
    target.constructTitleTv = null;

    // The anonymous listeners hold the final target, so they are removed to stop these views
    // keeping the activity reachable.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
  }
}
