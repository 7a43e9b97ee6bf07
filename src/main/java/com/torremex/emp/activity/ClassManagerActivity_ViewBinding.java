/*
 * Fills ClassManagerActivity's bound fields from its layout and routes clicks on the back and
 * right header areas to onViewClicked through debounced listeners. A missing id or a wrong widget
 * type fails in the constructor, not later at use. unbind nulls all eight fields, detaches both
 * listeners and refuses to run a second time.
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

public class ClassManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard there uses this to detect a repeated call.
   */
  private ClassManagerActivity target;

  /**
   * Holds the layout_back view only so its listener can be removed in unbind.
   */
  private View view2131296679;

  /**
   * Holds the layout_right view only so its listener can be removed in unbind.
   */
  private View view2131296723;

  @UiThread
  public ClassManagerActivity_ViewBinding(ClassManagerActivity target) {
    // Uses the decor view as the search root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassManagerActivity_ViewBinding(final ClassManagerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Fetched as a plain View so the same reference can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // Debouncing ignores a click that arrives before an earlier debounced click has been reset, so
    // a fast double tap calls onViewClicked only once.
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
    // The search box, loading layout and list take no clicks here, so they are only looked up and
    // cast.
    target.etCmSearch = Utils.findRequiredViewAsType(source, R.id.et_cm_search, "field 'etCmSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlCmList = Utils.findRequiredViewAsType(source, R.id.xl_cm_list, "field 'xlCmList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManagerActivity target = this.target;
    // Prevents a second unbind from calling setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etCmSearch = null;
    target.loadingLayout = null;
    target.xlCmList = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
