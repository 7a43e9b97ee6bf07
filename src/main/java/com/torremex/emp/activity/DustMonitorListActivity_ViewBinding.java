/*
 * Connects DustMonitorListActivity's header views, loading layout and list view to its layout, and
 * routes clicks on the back container to onViewClicked through a debouncing listener. The
 * constructor assigns each field from the decor view or the given root. unbind clears those fields
 * and the listener once, and throws if called again.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DustMonitorListActivity_ViewBinding implements Unbinder {
    private DustMonitorListActivity target;

    /**
     * Kept separately because unbind nulls target.layoutBack before it detaches the click listener
     * from this view.
     */
    private View layoutBackView;

    @UiThread
    public DustMonitorListActivity_ViewBinding(DustMonitorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DustMonitorListActivity_ViewBinding(final DustMonitorListActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // Repeated clicks are ignored until the debouncer resets on the next main-thread pass, so
        // one tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        // Both the loading layout and the list are required. If the layout lacks either id,
        // binding throws before initView can use them.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.xlMlList = Utils.findRequiredViewAsType(source, R.id.xl_ml_list, "field 'xlMlList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DustMonitorListActivity target = this.target;
        // Calling unbind again after the target was cleared throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.loadingLayout = null;
        target.xlMlList = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
