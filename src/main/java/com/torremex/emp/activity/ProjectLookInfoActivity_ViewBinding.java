/*
 * Wires the view fields of a ProjectLookInfoActivity to views in its layout, and sends clicks on
 * two of them to the activity's onViewClicked method. The constructor looks up each view under a
 * root view and stores it in the matching activity field. For each of the two clickable views, it
 * also keeps a private reference so that unbind can detach the listener. The activity's fields
 * hold views only between construction and unbind, and unbind may run only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ProjectLookInfoActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. unbind sets it to null, and that null also marks the bindings as already
     * cleared.
     */
    private ProjectLookInfoActivity target;

    /**
     * The back layout, kept only so that unbind can remove its click listener.
     */
    private View view2131296679;

    /**
     * The "more" text view, kept for the same reason as the back layout.
     */
    private View view2131297453;

    /**
     * Uses the activity window's decor view as the lookup root, so every lookup searches the whole
     * window. The activity's content must already be set, or the required lookups below fail.
     */
    @UiThread
    public ProjectLookInfoActivity_ViewBinding(ProjectLookInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Each lookup is required: a missing id or a view of the wrong
     * class throws, and the quoted string names the field in the message. Fields assigned before
     * such a failure keep their values.
     */
    @UiThread
    public ProjectLookInfoActivity_ViewBinding(final ProjectLookInfoActivity target, View source
    ) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'",
                ImageView.class);
        // Fetched as a plain View first, because it is both a field and a click target; the typed
        // cast follows.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method " +
                "'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'",
                LinearLayout.class);
        view2131296679 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once. Both click targets share this
        // one handler, so the activity must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups, down to tv_dg_count, only assign fields and attach no listeners.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'",
                TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'",
                TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field " +
                        "'layoutRight'",
                LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'",
                TextView.class);
        target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field " +
                        "'tvOneValue'",
                TextView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'",
                LinearLayout.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'",
                TextView.class);
        target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field " +
                        "'tvTwoValue'",
                TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'",
                LinearLayout.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'",
                TextView.class);
        target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field " +
                        "'tvThreeValue'",
                TextView.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'",
                LinearLayout.class);
        target.pbProcess = Utils.findRequiredViewAsType(source, R.id.pb_process, "field " +
                        "'pbProcess'",
                ProgressBar.class);
        target.tvProgressDetail = Utils.findRequiredViewAsType(source, R.id.tv_progress_detail,
                "field 'tvProgressDetail'", TextView.class);
        target.linearProgressDetail = Utils.findRequiredViewAsType(source, R.id
                        .linear_progress_detail,
                "field 'linearProgressDetail'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'",
                TextView.class);
        // This field and the rlManager, rlChief and rlWorker fields are RecyclerViews. Binding
        // them sets no adapter or layout manager, so the activity must supply both before anything
        // is shown.
        target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'",
                RecyclerView.class);
        target.tvEnvironmental = Utils.findRequiredViewAsType(source, R.id.tv_environmental,
                "field 'tvEnvironmental'", TextView.class);
        target.tvWeatherAdress = Utils.findRequiredViewAsType(source, R.id.tv_weather_adress,
                "field 'tvWeatherAdress'", TextView.class);
        target.tvWeatherSize = Utils.findRequiredViewAsType(source, R.id.tv_weather_size, "field " +
                        "'tvWeatherSize'",
                TextView.class);
        target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'",
                TextView.class);
        target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'",
                TextView.class);
        target.tvOriginManager = Utils.findRequiredViewAsType(source, R.id.tv_origin_manager,
                "field 'tvOriginManager'", TextView.class);
        target.rlManager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field " +
                        "'rlManager'",
                RecyclerView.class);
        target.tvOriginChief = Utils.findRequiredViewAsType(source, R.id.tv_origin_chief, "field " +
                        "'tvOriginChief'",
                TextView.class);
        target.rlChief = Utils.findRequiredViewAsType(source, R.id.rl_chief, "field 'rlChief'",
                RecyclerView.class);
        target.tvDgCount = Utils.findRequiredViewAsType(source, R.id.tv_dg_count, "field " +
                        "'tvDgCount'",
                TextView.class);
        // The second click target. It is wired the same way as the back layout and goes to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method " +
                "'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last field bound. Any lookup that throws earlier leaves this field unset.
        target.rlWorker = Utils.findRequiredViewAsType(source, R.id.rl_worker, "field 'rlWorker'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectLookInfoActivity target = this.target;
        // A null target means unbind has already run. A second call throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so the binder already counts as unbound even if a
        // later step throws.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvOne = null;
        target.tvOneValue = null;
        target.llOne = null;
        target.tvTwo = null;
        target.tvTwoValue = null;
        target.llTwo = null;
        target.tvThree = null;
        target.tvThreeValue = null;
        target.llThree = null;
        target.pbProcess = null;
        target.tvProgressDetail = null;
        target.linearProgressDetail = null;
        target.tvDate = null;
        target.rlStage = null;
        target.tvEnvironmental = null;
        target.tvWeatherAdress = null;
        target.tvWeatherSize = null;
        target.tvWater = null;
        target.tvWind = null;
        target.tvOriginManager = null;
        target.rlManager = null;
        target.tvOriginChief = null;
        target.rlChief = null;
        target.tvDgCount = null;
        target.tvMore = null;
        target.rlWorker = null;

        // Each anonymous listener holds the final target captured in the constructor. Removing the
        // listener breaks that link from the view back to the activity.
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131297453.setOnClickListener(null);
        view2131297453 = null;
    }
}
