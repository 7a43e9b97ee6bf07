/*
 * ButterKnife binding for FileWarningActivity. The constructor finds each bound view under the
 * source view and stores it in the activity's fields. It also attaches debounced click listeners
 * to the back and right layouts, and both forward to onViewClicked. unbind reverses this by
 * nulling the fields and detaching those listeners, and a binding can be unbound only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FileWarningActivity_ViewBinding implements Unbinder {
  private FileWarningActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public FileWarningActivity_ViewBinding(FileWarningActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileWarningActivity_ViewBinding(final FileWarningActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up as a plain View because it is both a field and a click source; castView then
    // checks that it is a LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFwSearch = Utils.findRequiredViewAsType(source, R.id.et_fw_search, "field 'etFwSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlFwList = Utils.findRequiredViewAsType(source, R.id.xl_fw_list, "field 'xlFwList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileWarningActivity target = this.target;
    // A second call throws. target is nulled right after this check, and that is what marks the
    // binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etFwSearch = null;
    target.loadingLayout = null;
    target.xlFwList = null;

    // The anonymous listeners hold the activity as target, so detaching them releases that
    // reference from the views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
