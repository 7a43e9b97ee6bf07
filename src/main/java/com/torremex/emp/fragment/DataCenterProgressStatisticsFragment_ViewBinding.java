/*
 * Assigns DataCenterProgressStatisticsFragment's two annotated views from the inflated layout,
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

public class DataCenterProgressStatisticsFragment_ViewBinding implements Unbinder {
    private DataCenterProgressStatisticsFragment target;

    @UiThread
    public DataCenterProgressStatisticsFragment_ViewBinding(DataCenterProgressStatisticsFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.xlDcpsList = Utils.findRequiredViewAsType(source, R.id.xl_dcps_list, "field 'xlDcpsList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataCenterProgressStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.loadingLayout = null;
        target.xlDcpsList = null;
    }
}
