/*
 * Wires the worker-list screen's back row, keyword box, worker list and loading layout into the
 * activity's fields, and forwards taps on the back row to the activity's onViewClicked. unbind
 * reverses all of this by nulling the fields and detaching the listener. Build one binding per
 * activity after its content view is set, and call unbind at most once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PresentWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private PresentWorkerListActivity target;

  /**
   * Kept apart from target.layoutBack so that unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View layoutBackView;

  @UiThread
  public PresentWorkerListActivity_ViewBinding(PresentWorkerListActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentWorkerListActivity_ViewBinding(final PresentWorkerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description goes into that message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentWorkerListActivity target = this.target;
    // A second unbind fails loudly instead of touching the view references, which the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.keywordEt = null;
    target.workerRecyclerview = null;
    target.loadingLayout = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
