/*
 * Connects TaskContractActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and routes clicks on the back row to onViewClicked.
 * unbind later clears those fields and that listener. The one-argument constructor searches the
 * activity's whole window, so the content view must already be set.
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

public class TaskContractActivity_ViewBinding implements Unbinder {
  private TaskContractActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back row.
   */
  private View layoutBackView;

  @UiThread
  public TaskContractActivity_ViewBinding(TaskContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskContractActivity_ViewBinding(final TaskContractActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing or the view
    // has the wrong type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debounced, so rapid repeated taps on the back row are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etTcSearch = Utils.findRequiredViewAsType(source, R.id.et_tc_search, "field 'etTcSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlTaskContract = Utils.findRequiredViewAsType(source, R.id.xl_task_contract, "field 'xlTaskContract'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etTcSearch = null;
    target.loadingLayout = null;
    target.xlTaskContract = null;

    // Detaching the listener removes its reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
