/*
 * Connects ContractStatusActivity's annotated fields to the views in its layout and routes clicks
 * on layout_back to onViewClicked. The constructor looks up each view by id, requires it to exist
 * and casts it to the field's type before storing it on the activity. unbind reverses this once:
 * it clears every field and the click listener, and it throws if it is called again.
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

/**
 * 合同状态
 */
public class ContractStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ContractStatusActivity target;

  private View viewLayoutBack;

  @UiThread
  public ContractStatusActivity_ViewBinding(ContractStatusActivity target) {
    // With only the activity given, views are looked up under the window's decor view, which
    // contains the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractStatusActivity_ViewBinding(final ContractStatusActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description string is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so that unbind can later remove the listener from this view.
    viewLayoutBack = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding a click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlCsList = Utils.findRequiredViewAsType(source, R.id.xl_cs_list, "field 'xlCsList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractStatusActivity target = this.target;
    // A second unbind fails here because target is already null, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etLasSearch = null;
    target.loadingLayout = null;
    target.xlCsList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
