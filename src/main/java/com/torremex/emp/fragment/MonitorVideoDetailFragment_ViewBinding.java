/*
 * Connects the fragment's annotated fields and its onViewClicked method to the views in its
 * inflated layout, and disconnects them again. The constructor finds each required view by ID,
 * casts it to the field's type and stores it on the target. For the seven clickable views it also
 * keeps its own reference and installs a listener that forwards to onViewClicked. unbind reverses
 * all of this once: it clears the target's fields, removes the seven listeners and forgets the
 * target.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.kongqw.rockerlibrary.view.RockerView;

public class MonitorVideoDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call to unbind is detected.
     */
    private MonitorVideoDetailFragment target;

    /**
     * Kept separately from the target's fields so that unbind can still remove listeners after it
     * has nulled those fields.
     */
    private View rockerIvView;
    private View rockerCloseView;
    private View goZoombigView;
    private View goZoomsmallView;
    private View autoPanView;
    private View toolControlView;
    private View playVoiceView;

    @UiThread
    public MonitorVideoDetailFragment_ViewBinding(final MonitorVideoDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is not in the layout or the view has another
        // type, and the quoted description names the field in the message.
        target.container= Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.rockerView= Utils.findRequiredViewAsType(source, R.id.rockerView, "field 'rockerView'", RockerView.class);
        // Views that take clicks are found untyped first, then cast with castView. This lets the
        // same View object receive the listener.
        View viewrockerIv = Utils.findRequiredView(source, R.id.rocker_iv, "field 'rockerIv' and method 'onViewClicked'");
        target.rockerIv= Utils.castView(viewrockerIv, R.id.rocker_iv, "field 'rockerIv'", ImageView.class);
        rockerIvView=viewrockerIv;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks and passes the view
        // to onViewClicked, which chooses the action by the view's ID.
        viewrockerIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Same pattern for the joystick close icon. Its click reaches the rocker_close_iv case,
        // which calls closelayoutRocker.
        View viewrockerClosw= Utils.findRequiredView(source, R.id.rocker_close_iv, "field 'rockerCloseIv' and method 'onViewClicked'");
        target.rockerCloseIv= Utils.castView(viewrockerClosw, R.id.rocker_close_iv, "field 'rockerCloseIv'", ImageView.class);
        rockerCloseView=viewrockerClosw;
        viewrockerClosw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.layoutRocker= Utils.findRequiredViewAsType(source, R.id.layout_rocker, "field 'layoutRocker'", LinearLayout.class);
        // SurPlayer is bound but has no listener. The fragment only sets its overlay ordering.
        target.SurPlayer= Utils.findRequiredViewAsType(source, R.id.Sur_Player, "field 'SurPlayer'", SurfaceView.class);

        // The zoom in and zoom out buttons follow the same find, cast, store and listen steps as
        // the joystick icons.
        View viewGoZoombigBtn=Utils.findRequiredView(source, R.id.go_zoombig_btn, "field 'goZoombigBtn' and method 'onViewClicked'");
        target.goZoombigBtn= Utils.castView(viewGoZoombigBtn, R.id.go_zoombig_btn, "field 'goZoombigBtn'", TextView.class);
        goZoombigView=viewGoZoombigBtn;
        viewGoZoombigBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewGoZoomsmallBtn=Utils.findRequiredView(source, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn' and method 'onViewClicked'");

        target.goZoomsmallBtn= Utils.castView(viewGoZoomsmallBtn, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn'", TextView.class);
        goZoomsmallView=viewGoZoomsmallBtn;
        viewGoZoomsmallBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewautoPan=Utils.findRequiredView(source, R.id.auto_pan_btn, "field 'autoPanBtn' and method 'onViewClicked'");
        target.autoPanBtn= Utils.castView(viewautoPan, R.id.auto_pan_btn, "field 'autoPanBtn'", TextView.class);
        autoPanView=viewautoPan;
        viewautoPan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The tools toggle is bound as a LinearLayout, so clicks anywhere in the layout, not only
        // on its icon, reach onViewClicked.
        View viewtoolLayout=Utils.findRequiredView(source, R.id.tool_control_layout, "field 'toolControlLayout' and method 'onViewClicked'");

        target.toolControlLayout= Utils.castView(viewtoolLayout, R.id.tool_control_layout, "field 'toolControlLayout'", LinearLayout.class);
        toolControlView=viewtoolLayout;
        viewtoolLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These three views only display or group content, so they are bound without listeners.
        target.toolsControlIv= Utils.findRequiredViewAsType(source, R.id.tools_control_iv, "field 'toolsControlIv'", ImageView.class);
        target.monitorNameTv= Utils.findRequiredViewAsType(source, R.id.monitor_name_tv, "field 'monitorNameTv'", TextView.class);
        target.layoutBottomMenu= Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field 'layoutBottomMenu'", LinearLayout.class);

        // The voice button is the last clickable view. Its click leads to the audio permission
        // request in the fragment.
        View viewplayVoiceBtn=Utils.findRequiredView(source, R.id.play_voice_btn, "field 'playVoiceBtn' and method 'onViewClicked'");
        target.playVoiceBtn= Utils.castView(viewplayVoiceBtn, R.id.play_voice_btn, "field 'playVoiceBtn'", TextView.class);
        playVoiceView=viewplayVoiceBtn;
        viewplayVoiceBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorVideoDetailFragment target=this.target;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a second unbind call fails at the check
        // above.
        this.target=null;

        // Nulling the fields keeps the fragment from holding the old view tree after its view is
        // destroyed. Fragment code must not touch these views afterwards.
        target.container=null;
        target.rockerView=null;
        target.rockerIv=null;
        target.rockerCloseIv=null;
        target.layoutRocker=null;
        target.SurPlayer=null;
        target.goZoombigBtn=null;
        target.goZoomsmallBtn=null;
        target.autoPanBtn=null;
        target.toolControlLayout=null;
        target.toolsControlIv=null;
        target.monitorNameTv=null;
        target.layoutBottomMenu=null;
        target.playVoiceBtn=null;

        // Each clickable view loses its listener and is then forgotten, so the views no longer
        // call back into the fragment.
        rockerIvView.setOnClickListener(null);
        rockerIvView=null;

        rockerCloseView.setOnClickListener(null);
        rockerCloseView=null;

        goZoombigView.setOnClickListener(null);
        goZoombigView=null;

        goZoomsmallView.setOnClickListener(null);
        goZoomsmallView=null;

        autoPanView.setOnClickListener(null);
        autoPanView=null;

        toolControlView.setOnClickListener(null);
        toolControlView=null;

        playVoiceView.setOnClickListener(null);
        playVoiceView=null;


    }
}
