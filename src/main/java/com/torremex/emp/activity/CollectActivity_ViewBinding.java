/*
 * Wires a CollectActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, casts it into the activity's fields, and routes clicks on the back and
 * right header rows to the activity's onViewClicked. unbind reverses this once: it nulls the
 * activity's view fields and detaches the two click listeners so the bound views no longer reach
 * the activity.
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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back row after the activity's own
   * field has been nulled.
   */
  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content at the time of binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops any of these views fails at bind time rather than later.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a rapid double tap
    // on back or right calls onViewClicked once.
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
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCollectSearch = Utils.findRequiredViewAsType(source, R.id.et_collect_search, "field 'etCollectSearch'", EditText.class);
    target.xlCollectList = Utils.findRequiredViewAsType(source, R.id.xl_collect_list, "field 'xlCollectList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind call throws instead of silently passing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etCollectSearch = null;
    target.xlCollectList = null;
    target.loadingLayout = null;

    // The saved view references are still usable here because they are held by this object, not by
    // the activity whose fields were just nulled.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
