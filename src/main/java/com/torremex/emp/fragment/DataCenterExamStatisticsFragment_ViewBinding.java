/*
 * Assigns DataCenterExamStatisticsFragment's two annotated views from the inflated layout,
 * throwing if either id is missing or has the wrong type. unbind nulls both fields and fails if
 * called a second time.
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

public class DataCenterExamStatisticsFragment_ViewBinding implements Unbinder {
    private DataCenterExamStatisticsFragment target;

    @UiThread
    public DataCenterExamStatisticsFragment_ViewBinding(DataCenterExamStatisticsFragment target, View source) {
        this.target = target;

        target.examRecyclerview = Utils.findRequiredViewAsType(source, R.id.exam_recyclerview, "field 'examRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataCenterExamStatisticsFragment target = this.target;
        // Nulling target before the fields makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.examRecyclerview = null;
        target.loadingLayout = null;
    }
}
