/*
 * Finds the attendance summary screen's title bar, table containers, paired scroll views and
 * progress bar, and stores them in the activity's fields. Clicks on the back and right layouts
 * both go to the same onViewClicked handler. Each lookup is required, so a missing or wrongly
 * typed view fails while the constructor runs. unbind clears every field and both listeners and
 * may be called only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.view.BindableScrollView;

public class ManagerKaoqinActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private ManagerKaoqinActivity target;

    /**
     * Back layout, kept so unbind can remove its listener.
     */
    private View view2131296679;

    /**
     * Right-hand layout, whose clicks open the month picker through onViewClicked; kept for the
     * same reason.
     */
    private View view2131296723;

    @UiThread
    public ManagerKaoqinActivity_ViewBinding(ManagerKaoqinActivity target) {
        // Searches from the decor view, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerKaoqinActivity_ViewBinding(final ManagerKaoqinActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Looked up once as a plain view so the same reference serves both the typed field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view2131296679 = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, then
        // hands the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // Both clickable layouts share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.layoutWorkerNameHeader = Utils.findRequiredViewAsType(source, R.id.layout_worker_name_header, "field 'layoutWorkerNameHeader'", LinearLayout.class);
        target.layoutWorkerName = Utils.findRequiredViewAsType(source, R.id.layout_worker_name, "field 'layoutWorkerName'", LinearLayout.class);
        target.leftScrollview = Utils.findRequiredViewAsType(source, R.id.left_scrollview, "field 'leftScrollview'", BindableScrollView.class);
        target.layoutContainerHeader = Utils.findRequiredViewAsType(source, R.id.layout_container_header, "field 'layoutContainerHeader'", LinearLayout.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
        target.rightScrollview = Utils.findRequiredViewAsType(source, R.id.right_scrollview, "field 'rightScrollview'", BindableScrollView.class);
        target.view_progressbar = Utils.findRequiredViewAsType(source, R.id.view_progressbar, "field 'view_progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerKaoqinActivity target = this.target;
        // Reading into a local and nulling the field first makes a repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.layoutBottom = null;
        target.layoutWorkerNameHeader = null;
        target.layoutWorkerName = null;
        target.leftScrollview = null;
        target.layoutContainerHeader = null;
        target.layoutContainer = null;
        target.rightScrollview = null;
        target.view_progressbar = null;

        // Removing the listeners drops the anonymous objects that hold the activity.
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
    }
}
