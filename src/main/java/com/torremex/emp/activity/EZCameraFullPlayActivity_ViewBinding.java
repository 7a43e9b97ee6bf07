/*
 * Connects the full-screen play activity's fields to the views in its layout and routes six of
 * them to onViewClicked. The constructor looks up each ID under the source view and casts it to
 * the field's type. For clickable views it also attaches a click listener and keeps the view in a
 * field. unbind reverses this: it nulls every bound field on the activity, detaches the six
 * listeners and drops its own references, so it works only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.kongqw.rockerlibrary.view.RockerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EZCameraFullPlayActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private EZCameraFullPlayActivity target;

    /**
     * Each of these six fields keeps one clickable view so that unbind can remove its listener
     * without looking the view up again.
     */
    private View view7f090355;
    private View view7f0902d8;
    private View view7f09039b;
    private View view7f090358;
    private View view7f09039c;
    private View view7f090353;

    @UiThread
    public EZCameraFullPlayActivity_ViewBinding(EZCameraFullPlayActivity target) {
        // Searches the window's decor view, so it must run after setContentView, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EZCameraFullPlayActivity_ViewBinding(final EZCameraFullPlayActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field and appears in the error raised when the ID is
        // missing or has the wrong type.
        target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mRealPlaySv'", SurfaceView
                .class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'",
                ProgressWheel.class);
        // A clickable view is looked up once, cast to its field type, stored for unbind and then
        // given its listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f090355 = view;
        // The debouncing listener drops rapid repeat clicks and forwards each accepted one to
        // onViewClicked, which dispatches on the view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_zoombig_btn, "field 'goZoombigBtn' and method 'onViewClicked'");
        target.goZoombigBtn = Utils.castView(view, R.id.go_zoombig_btn, "field 'goZoombigBtn'", TextView.class);
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn' and method 'onViewClicked'"
        );
        target.goZoomsmallBtn = Utils.castView(view, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn'", TextView.class);
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rocker_iv, "field 'rockerIv' and method 'onViewClicked'");
        target.rockerIv = Utils.castView(view, R.id.rocker_iv, "field 'rockerIv'", ImageView.class);
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only looked up and cast.
        target.monitorNameTv = Utils.findRequiredViewAsType(source, R.id.monitor_name_tv, "field 'monitorNameTv'",
                TextView.class);
        target.layoutBottomMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field " +
                "'layoutBottomMenu'", LinearLayout.class);
        target.toolsControlIv = Utils.findRequiredViewAsType(source, R.id.tools_control_iv, "field " +
                "'toolsControlIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tool_control_layout, "field 'toolControlLayout' and method " +
                "'onViewClicked'");
        target.toolControlLayout = Utils.castView(view, R.id.tool_control_layout, "field 'toolControlLayout'",
                LinearLayout.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rockerView = Utils.findRequiredViewAsType(source, R.id.rockerView, "field 'rockerView'", RockerView
                .class);
        view = Utils.findRequiredView(source, R.id.rocker_close_iv, "field 'rockerCloseIv' and method 'onViewClicked'"
        );
        target.rockerCloseIv = Utils.castView(view, R.id.rocker_close_iv, "field 'rockerCloseIv'", ImageView.class);
        view7f090353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutRocker = Utils.findRequiredViewAsType(source, R.id.layout_rocker, "field 'layoutRocker'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EZCameraFullPlayActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views, so later use of these
        // fields finds null.
        target.mRealPlaySv = null;
        target.progressWheel = null;
        target.backIv = null;
        target.goZoombigBtn = null;
        target.goZoomsmallBtn = null;
        target.rockerIv = null;
        target.monitorNameTv = null;
        target.layoutBottomMenu = null;
        target.toolsControlIv = null;
        target.toolControlLayout = null;
        target.rockerView = null;
        target.rockerCloseIv = null;
        target.layoutRocker = null;

        // Removing the listeners stops the views from holding listeners that reference the
        // activity.
        view7f090355.setOnClickListener(null);
        view7f090355 = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f090353.setOnClickListener(null);
        view7f090353 = null;
    }
}
