/*
 * Binds AnalysisSafeManageActivity's view fields to views found by id under a root view and sends
 * clicks on the back and right layouts to onViewClicked. The one-argument constructor uses the
 * activity's decor view as that root. Each lookup is required and names the field in its failure
 * message when a view is missing or of the wrong type. unbind undoes all of this once and refuses
 * a second call.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 视图UI初始化框架，设置相应的控件UI，设置相应的监听器
 */
public class AnalysisSafeManageActivity_ViewBinding implements Unbinder {
    private AnalysisSafeManageActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners later.
     */
    private View layoutBackView;
    private View layoutRightView;
    @UiThread
    public AnalysisSafeManageActivity_ViewBinding(AnalysisSafeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalysisSafeManageActivity_ViewBinding(final AnalysisSafeManageActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View layout_back = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layout_back, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = layout_back;
        // DebouncingOnClickListener drops repeated clicks that arrive too quickly before
        // forwarding the click to the activity.
        layout_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // layout_right gets the same forwarding, so onViewClicked tells the two views apart by id.
        View layout_right = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(layout_right, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = layout_right;
        layout_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.safeManageRecyclerview = Utils.findRequiredViewAsType(source, R.id.safe_manage_recyclerview, "field 'safeManageRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisSafeManageActivity target = this.target;
        // target is nulled just below, so a second unbind call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.safeManageRecyclerview = null;
        target.loadingLayout = null;
        target.tvAutoCompl = null;
        target.drawerlayout = null;
        target.projectTree = null;

        // Clearing the listeners stops these views from keeping a reference to the activity
        // through the anonymous listeners.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
    }
}
