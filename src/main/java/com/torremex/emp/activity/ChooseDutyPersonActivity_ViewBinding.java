/*
 * Binds the views of ChooseDutyPersonActivity and routes its two clickable containers to
 * onViewClicked. The constructor finds each view by id in the source view, casts it and stores it
 * in the target's fields. It attaches debouncing click listeners to the back and confirm
 * containers. unbind clears those fields and listeners and can run only once.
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

public class ChooseDutyPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChooseDutyPersonActivity target;

  /**
   * Kept so that unbind can detach the click listener later.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public ChooseDutyPersonActivity_ViewBinding(ChooseDutyPersonActivity target) {
    // For an activity, the source view is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDutyPersonActivity_ViewBinding(final ChooseDutyPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has a different type,
    // so the layout must contain all of these views.
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDutyPersonActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberRecyclerview = null;
    target.loadingLayout = null;
    target.backIv = null;
    target.layoutBack = null;
    target.keywordEt = null;
    target.searchIv = null;
    target.rightTv = null;
    target.layoutRight = null;

    // Detaching the listeners removes their references back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
