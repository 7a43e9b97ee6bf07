/*
 * Binds the back image, the layout containers and two BindableScrollView fields of a
 * ProjectMonitorActivity to views under a root view. Clicks on the back image go to the activity's
 * onViewClicked method. The single click target is kept in a private field so that unbind can
 * detach its listener. unbind nulls every field the constructor set and throws if it is called a
 * second time.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.view.BindableScrollView;

public class ProjectMonitorActivity_ViewBinding implements Unbinder {

    private ProjectMonitorActivity target;

    /**
     * The back image, kept only so that unbind can remove its listener.
     */
    private View view2131296350;

    /**
     * Uses the window's decor view as the lookup root, so the content view must be set before this
     * runs.
     */
    @UiThread
    public ProjectMonitorActivity_ViewBinding(ProjectMonitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectMonitorActivity_ViewBinding(final ProjectMonitorActivity target,
            View source) {
        this.target = target;

        View view;
        // Here the image itself, not a surrounding layout, receives the clicks.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method " +
                "'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296350 = view;
        // Debounced: rapid repeat taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutLeftProjectHeader = Utils.findRequiredViewAsType(source, R.id
                        .layout_left_project_header,
                "field 'layoutLeftProjectHeader'", LinearLayout.class);
        target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field " +
                        "'layoutProject'",
                LinearLayout.class);
        // Both scroll views are cast to the app's BindableScrollView class. A layout entry of any
        // other class makes the cast throw.
        target.leftScrollview = Utils.findRequiredViewAsType(source, R.id.left_scrollview, "field" +
                        " 'leftScrollview'",
                BindableScrollView.class);
        target.layoutContainerHeader = Utils.findRequiredViewAsType(source, R.id
                        .layout_container_header,
                "field 'layoutContainerHeader'", LinearLayout.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container,
                "field 'layoutContainer'", LinearLayout.class);
        target.rightScrollview = Utils.findRequiredViewAsType(source, R.id.right_scrollview,
                "field 'rightScrollview'", BindableScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectMonitorActivity target = this.target;
        // The first unbind nulls target, so any later call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.layoutLeftProjectHeader = null;
        target.layoutProject = null;
        target.leftScrollview = null;
        target.layoutContainerHeader = null;
        target.layoutContainer = null;
        target.rightScrollview = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
