/*
 * Connects OptHandlerActivity's annotated view fields to its layout and sends clicks on both
 * header containers to onViewClicked. The constructor looks up each id in the source view, checks
 * its type and stores it. unbind clears target first, then the fields and both listeners, so a
 * repeated unbind is detected and throws.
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

public class OptHandlerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private OptHandlerActivity target;

  /**
   * Holds layout_back so its click listener can be removed in unbind.
   */
  private View viewSource;

  /**
   * Holds layout_right so its click listener can be removed in unbind.
   */
  private View viewSource1;

  @UiThread
  public OptHandlerActivity_ViewBinding(OptHandlerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptHandlerActivity_ViewBinding(final OptHandlerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The same view is both stored in layoutBack and given the click handler, so a missing id
    // fails here with a message naming both.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    viewSource1 = view;
    // A click on layout_right reaches onViewClicked, which runs doSure; repeated quick clicks are
    // dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlOhList = Utils.findRequiredViewAsType(source, R.id.xl_oh_list, "field 'xlOhList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptHandlerActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.keywordEt = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutTop = null;
    target.loadingLayout = null;
    target.xlOhList = null;

    // Detaching the listeners means the views no longer reach the activity after unbinding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
