/*
 * Connects PostAttendanceActivity's sixteen view fields to views found by id, including a drawer
 * layout, a calendar, a project ListView, an auto-complete text view and a recycler view. Clicks
 * go to onViewClicked from two views: the back layout and the right text view, not the right
 * layout that encloses it. The one-argument constructor searches the window's decor view. unbind
 * nulls every field, then removes both listeners through the two kept view references.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class PostAttendanceActivity_ViewBinding implements Unbinder {
    private PostAttendanceActivity target;

    private View layoutBackView;

    /**
     * Kept because right_tv, not layout_right, carries the click listener in this binding.
     */
    private View rightTvView;

    @UiThread
    public PostAttendanceActivity_ViewBinding(PostAttendanceActivity target) {
        // Lookups start from the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostAttendanceActivity_ViewBinding(final PostAttendanceActivity target, View source) {
        this.target = target;

        View view;
        // Every required lookup throws if the id is missing or the type does not match; the quoted
        // text names the failing field.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The right text view is looked up, cast and given a debouncing listener, like the back
        // layout.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right layout is bound only as a field, with no click listener, unlike the back
        // layout.
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.tvNowDate = Utils.findRequiredViewAsType(source, R.id.tv_now_date, "field 'tvNowDate'", TextView.class);
        target.rlPaList = Utils.findRequiredViewAsType(source, R.id.rl_pa_list, "field 'rlPaList'", RecyclerView.class);
        target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
        // The drawer, auto-complete field, project list and the head, name and score views are all
        // bound as plain fields.
        target.dlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'dlView'", DrawerLayout.class);
        target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
        target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
        target.ivPaHead = Utils.findRequiredViewAsType(source, R.id.iv_pa_head, "field 'ivPaHead'", ImageView.class);
        target.tvPaName = Utils.findRequiredViewAsType(source, R.id.tv_pa_name, "field 'tvPaName'", TextView.class);
        target.tvPaScore = Utils.findRequiredViewAsType(source, R.id.tv_pa_score, "field 'tvPaScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostAttendanceActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All sixteen fields are nulled before the two kept click views drop their listeners.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.calendarView = null;
        target.tvNowDate = null;
        target.rlPaList = null;
        target.layoutKaoqinContent = null;
        target.calendarLayout = null;
        target.dlView = null;
        target.tvAutoCompl = null;
        target.projectTree = null;
        target.ivPaHead = null;
        target.tvPaName = null;
        target.tvPaScore = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        // The right text view's listener is removed, so that view no longer refers to the
        // activity.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
    }
}
