/*
 * ButterKnife binding for MonitorVideoGridFragment. The constructor looks up the recycler view and
 * loading layout by id and assigns them to the fragment. unbind clears both fields and throws if
 * it is called a second time.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MonitorVideoGridFragment_ViewBinding implements Unbinder {
  private MonitorVideoGridFragment target;

  @UiThread
  public MonitorVideoGridFragment_ViewBinding(MonitorVideoGridFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.videoRecyclerview = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'videoRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoGridFragment target = this.target;
    // The target is cleared first, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerview = null;
    target.loadingLayout = null;
  }
}
