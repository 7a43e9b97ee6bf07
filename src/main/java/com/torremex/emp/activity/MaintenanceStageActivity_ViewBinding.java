/*
 * Binds the maintenance stage screen's views into fields of its activity and routes clicks on the
 * back layout to onViewClicked; unbind undoes both. Every lookup is required, so the layout must
 * already be set when the constructor runs, and unbind may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class MaintenanceStageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private MaintenanceStageActivity target;

    /**
     * Keeps the back layout so unbind can remove its click listener.
     */
    private View view2131296679;

    @UiThread
    public MaintenanceStageActivity_ViewBinding(MaintenanceStageActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintenanceStageActivity_ViewBinding(final MaintenanceStageActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view2131296679 = view;
        // The debouncing listener drops clicks that come too close together, then passes the view
        // on to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.rlMs = Utils.findRequiredViewAsType(source, R.id.rl_ms, "field 'rlMs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceStageActivity target = this.target;
        // Reading into a local and nulling the field first makes a second call fail here instead
        // of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.rlMs = null;

        view2131296679.setOnClickListener(null);
        view2131296679 = null;
    }
}
