/*
 * Connects IncumbencyListActivity's annotated fields to the views of its layout, and forwards
 * clicks on the back and right-hand areas to onViewClicked. The constructor fills every field and
 * sets both click listeners. unbind undoes this once, clearing the fields and detaching the
 * listeners.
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

public class IncumbencyListActivity_ViewBinding implements Unbinder {
  private IncumbencyListActivity target;

  private View layoutBackView;
  private View layoutRightView;

  @UiThread
  public IncumbencyListActivity_ViewBinding(IncumbencyListActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncumbencyListActivity_ViewBinding(final IncumbencyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present under source and the view to have the expected
    // type; the quoted text names the field in the failure message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // The clickable views are kept so that unbind can remove their listeners later.
    layoutBackView = view;
    // The debounced listener passes the clicked view on, so onViewClicked tells the two areas
    // apart by id.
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
    target.etIblSearch = Utils.findRequiredViewAsType(source, R.id.et_ibl_search, "field 'etIblSearch'", EditText.class);
    target.tvIblTitle = Utils.findRequiredViewAsType(source, R.id.tv_ibl_title, "field 'tvIblTitle'", TextView.class);
    target.xlIblList = Utils.findRequiredViewAsType(source, R.id.xl_ibl_list, "field 'xlIblList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncumbencyListActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etIblSearch = null;
    target.tvIblTitle = null;
    target.xlIblList = null;
    target.loadingLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
