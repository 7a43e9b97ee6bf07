/*
 * Fills the three view fields of LocalAffairsSuperviseListFragment by id from the inflated layout
 * when it is constructed, and sets them back to null in unbind. Construction fails if any of the
 * three views is missing or is of another type.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LocalAffairsSuperviseListFragment_ViewBinding implements Unbinder {
  private LocalAffairsSuperviseListFragment target;

  @UiThread
  public LocalAffairsSuperviseListFragment_ViewBinding(LocalAffairsSuperviseListFragment target,
      View source) {
    this.target = target;

    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlLasList = Utils.findRequiredViewAsType(source, R.id.xl_las_list, "field 'xlLasList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAffairsSuperviseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared means a second unbind hits the check above
    // and throws IllegalStateException.
    this.target = null;

    target.etLasSearch = null;
    target.loadingLayout = null;
    target.xlLasList = null;
  }
}
