/*
 * Binds EfficiencyAnalysisActivity's view fields to views in its layout and routes taps on four
 * blocks to its onViewClicked method. The constructors look up each id in the source view and
 * assign the typed view to the activity's field, keeping the four clickable views in this object's
 * own fields as well. unbind reverses this once: it clears the activity's fields, detaches the
 * four click listeners and drops the stored views, and a second call fails.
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

public class EfficiencyAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private EfficiencyAnalysisActivity target;

    /**
     * These four fields hold the back, analysis, score and rank blocks in declaration order, so
     * unbind can detach each listener.
     */
    private View view2131296679;

    private View view2131296869;

    private View view2131296832;

    private View view2131296833;

    @UiThread
    public EfficiencyAnalysisActivity_ViewBinding(EfficiencyAnalysisActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EfficiencyAnalysisActivity_ViewBinding(final EfficiencyAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, when the id is absent or
        // the view has the wrong type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        view2131296679 = view;
        // The debouncing listener suppresses rapid repeat taps, then passes the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.tvEaDate = Utils.findRequiredViewAsType(source, R.id.tv_ea_date, "field 'tvEaDate'", TextView.class);
        target.rlEaMenu = Utils.findRequiredViewAsType(source, R.id.rl_ea_menu, "field 'rlEaMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_xlfx, "field 'llXlfx' and method 'onViewClicked'");
        target.llXlfx = Utils.castView(view, R.id.ll_xlfx, "field 'llXlfx'", LinearLayout.class);
        view2131296869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_score, "field 'llMyScore' and method 'onViewClicked'");
        target.llMyScore = Utils.castView(view, R.id.ll_my_score, "field 'llMyScore'", LinearLayout.class);
        view2131296832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMySort = Utils.findRequiredViewAsType(source, R.id.tv_my_sort, "field 'tvMySort'", TextView.class);
        target.tvAllSort = Utils.findRequiredViewAsType(source, R.id.tv_all_sort, "field 'tvAllSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_sort, "field 'llMySort' and method 'onViewClicked'");
        target.llMySort = Utils.castView(view, R.id.ll_my_sort, "field 'llMySort'", LinearLayout.class);
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EfficiencyAnalysisActivity target = this.target;
        // A second call finds target null and fails here rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvEaDate = null;
        target.rlEaMenu = null;
        target.llXlfx = null;
        target.tvMyScore = null;
        target.llMyScore = null;
        target.tvMySort = null;
        target.tvAllSort = null;
        target.llMySort = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296869.setOnClickListener(null);
        view2131296869 = null;
        view2131296832.setOnClickListener(null);
        view2131296832 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
    }
}
