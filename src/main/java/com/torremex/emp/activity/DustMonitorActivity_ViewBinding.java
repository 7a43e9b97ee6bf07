/*
 * Connects DustMonitorActivity's annotated fields and its back handler to the views in its layout.
 * ButterKnife.bind(activity) finds this class by name and calls the one-argument constructor,
 * which uses the window's decor view as the search root. The two-argument constructor then assigns
 * every field and wraps the back container's click in a debouncing listener that calls
 * onViewClicked. unbind reverses this by nulling the target's fields and detaching the click
 * listener, and it can succeed only once per binding.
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

public class DustMonitorActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it, which is how a second unbind call is detected.
     */
    private DustMonitorActivity target;

    /**
     * Kept apart from target.layoutBack because unbind nulls the target's field before it detaches
     * the listener from this view.
     */
    private View layoutBackView;

    @UiThread
    public DustMonitorActivity_ViewBinding(DustMonitorActivity target) {
        // Uses the activity's decor view as the root, so any view in the window can be found once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DustMonitorActivity_ViewBinding(final DustMonitorActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type. A layout change that drops one of these ids
        // therefore fails at bind time, not later.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The back container is first fetched as a plain View, so the same reference can be cast
        // into the field and also kept for the click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener ignores further clicks until its reset runs on the next
        // main-thread pass, so a quick double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        // tvPn is bound without a matching container field, unlike the reading views.
        target.tvPn = Utils.findRequiredViewAsType(source, R.id.tv_pn, "field 'tvPn'", TextView.class);
        target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tv25'", TextView.class);
        target.ll25 = Utils.findRequiredViewAsType(source, R.id.ll_pm25, "field 'll25'", LinearLayout.class);
        target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
        target.llPm10 = Utils.findRequiredViewAsType(source, R.id.ll_pm10, "field 'llPm10'", LinearLayout.class);
        target.tvWs = Utils.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
        target.llWs = Utils.findRequiredViewAsType(source, R.id.ll_ws, "field 'llWs'", LinearLayout.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.llTemp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
        target.tvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tvNoise'", TextView.class);
        target.llNoise = Utils.findRequiredViewAsType(source, R.id.ll_noise, "field 'llNoise'", LinearLayout.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
        target.llHumidity = Utils.findRequiredViewAsType(source, R.id.ll_humidity, "field 'llHumidity'", LinearLayout.class);
        target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
        target.llWd = Utils.findRequiredViewAsType(source, R.id.ll_wd, "field 'llWd'", LinearLayout.class);
        target.tvUd = Utils.findRequiredViewAsType(source, R.id.tv_ud, "field 'tvUd'", TextView.class);
        target.llUd = Utils.findRequiredViewAsType(source, R.id.ll_ud, "field 'llUd'", LinearLayout.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
        target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DustMonitorActivity target = this.target;
        // A second unbind fails fast with this exception, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvPn = null;
        target.tv25 = null;
        target.ll25 = null;
        target.tvPm10 = null;
        target.llPm10 = null;
        target.tvWs = null;
        target.llWs = null;
        target.tvTemp = null;
        target.llTemp = null;
        target.tvNoise = null;
        target.llNoise = null;
        target.tvHumidity = null;
        target.llHumidity = null;
        target.tvWd = null;
        target.llWd = null;
        target.tvUd = null;
        target.llUd = null;
        target.tvDevice = null;
        target.llDevice = null;

        // Removing the listener drops the anonymous class's hold on the activity through this
        // view.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
