/*
 * Shows one camera's live video on a page of a pager and lets the user steer and zoom the camera,
 * toggle auto pan and run a voice talk. Playback starts only on the page whose serial matches the
 * current tab position. onCreateView posts a message to handler, which starts a one-second Timer;
 * the timer thread then posts what=1 to loc_handler, which starts the preview on the main thread.
 * Joystick moves reach handleDirection after a 500 ms check, and each PTZ call first copies the
 * preview handle from playSurfaceView into m_iPlayID. onDestroyView cancels the timer and stops
 * the preview.
 */
package com.torremex.emp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.activity.MonitorVideoDetailActivity;
import com.torremex.emp.haikang.FullPlaySurfaceView;
import com.torremex.emp.haikang.PTZTest;
import com.torremex.emp.haikang.VoiceTalk;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.kongqw.rockerlibrary.view.RockerView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description : 监控视频详情页
 */
@SuppressLint("ValidFragment")
public class MonitorVideoDetailFragment extends Fragment {
    @BindView(R.id.container) FrameLayout container;
    @BindView(R.id.rockerView) RockerView rockerView;
    @BindView(R.id.rocker_iv) ImageView rockerIv;
    @BindView(R.id.rocker_close_iv) ImageView rockerCloseIv;
    @BindView(R.id.layout_rocker) LinearLayout layoutRocker;
    @BindView(R.id.Sur_Player) SurfaceView SurPlayer;
    @BindView(R.id.go_zoombig_btn) TextView goZoombigBtn;
    @BindView(R.id.go_zoomsmall_btn) TextView goZoomsmallBtn;
    @BindView(R.id.auto_pan_btn) TextView autoPanBtn;
    @BindView(R.id.tool_control_layout) LinearLayout toolControlLayout;
    @BindView(R.id.tools_control_iv) ImageView toolsControlIv;
    @BindView(R.id.monitor_name_tv) TextView monitorNameTv;
    @BindView(R.id.layout_bottom_menu) LinearLayout layoutBottomMenu;
    @BindView(R.id.play_voice_btn) TextView playVoiceBtn;
    /**
     * Loading overlay, looked up by ID rather than bound; loc_handler hides it once the preview
     * has been requested.
     */
    private View load_layout;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set by the first what=1 message to loc_handler. Later messages restart the preview directly
     * instead of going through preview().
     */
    private boolean IS_LOADED = false;

    private FullPlaySurfaceView playSurfaceView;
    /**
     * Compared with mTabPos in onCreateView so that only the visible page starts loading.
     */
    private int mSerial;      //第几页，从0开始
    private int mTabPos = 0;
    /**
     * Cleared after the first load request, so re-creating the view on the same instance does not
     * request loading again.
     */
    private boolean isFirst = true;

    private boolean m_bTalkOn = false;
    /**
     * Starts at 1, which matches the "自动扫描" label. auto_pan_btn flips it between 0 and 1 and sends
     * the new value.
     */
    private int autoPanFlag = 1;                          // 自动扫描
    private boolean isMenuToolsShow = false;


    /**
     * A value of -1 means no handle. Before each PTZ command it is overwritten from
     * playSurfaceView.m_iPreviewHandle.
     */
    private int m_iPlayID = -1;                        // play handle
    private int m_iPlaybackID = -1;                      // playback handle
    /**
     * Login handle passed in by the constructor. With the no-arg constructor it stays -1, so
     * preview() logs and returns.
     */
    private int m_iLogID = -1;                         // login handle
    private int m_iStartChan = 0;
    /**
     * When true, the tools toggle also shows the auto pan, zoom and joystick controls, not just
     * the bottom menu.
     */
    private boolean isQiuJi=false;

    private String monitorName;

    @SuppressLint("ValidFragment")
    public MonitorVideoDetailFragment(){}
    @SuppressLint("ValidFragment")
    public MonitorVideoDetailFragment(int pos, String name ,boolean isQiuJi, int m_iLogID, int startChan) {
        // Stores the page index, the label shown in monitorNameTv, the control flag, and the login
        // handle and start channel that the preview uses.
        this.mSerial = pos;
        this.monitorName = name;
        this.isQiuJi=isQiuJi;
        this.m_iLogID = m_iLogID;
        this.m_iStartChan = startChan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        // Queues an empty message to handler, so initTimer runs later on handler's looper and not
        // inside the caller.
        handler.obtainMessage().sendToTarget();
    }

    //设置TabPos
    public void setTabPos(int tabPos){
        this.mTabPos=tabPos;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_monitor_video_detail, container, false);
        ButterKnife.bind(this,view);
        initView(view);
        // Only the page whose serial equals the tab position, and only once per instance,
        // schedules loading. Example: with mTabPos 2, only the fragment built with pos 2 calls
        // sendMessage here.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    /**
     * Screen width and height are passed to the full-screen player surface. That surface is added
     * to container with MATCH_PARENT in both directions.
     */
    private void initView(View view) {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        load_layout = view.findViewById(R.id.load_layout);
        // Both SurPlayer and the added playSurfaceView are placed in the media overlay layer, so
        // they draw above other surfaces in the window.
        SurPlayer.setZOrderMediaOverlay(true);
        playSurfaceView = new FullPlaySurfaceView(getActivity());
        playSurfaceView.setParam(metric.widthPixels, metric.heightPixels);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(playSurfaceView, lp);
        playSurfaceView.setZOrderMediaOverlay(true);
        monitorNameTv.setText(monitorName);

        //遥感摇动状态
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
                // Resetting to -1 at the start of each gesture means any 500 ms check still
                // pending from an earlier gesture finds no match and sends nothing.
                rockerDicection=-1;
            }

            @Override
            public void direction(final RockerView.Direction direction) {
                setDirection(direction);
                // The command goes out only if, 500 ms later, rockerDicection still equals
                // direction.ordinal(). A quick swipe through several directions therefore moves
                // the camera only for the one it settles on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //如果持续摇一个方向说明没有停
                        if(rockerDicection==direction.ordinal()){
                            // Once a move has already been sent, auto pan is sent with value 1
                            // before the next direction command.
                            if(lastPosition!=-1){
                                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                                PTZTest.Test_PTZControlAutoPan(m_iPlayID, 1);
                            }
                            lastPosition=rockerDicection;
                            LogUtil.e(getDirectionStr(rockerDicection));
                            handleDirection(rockerDicection,0);
                        }
                    }
                },500);

            }

            @Override
            public void onFinish() {
                // 500 ms after the stick is released, the current preview handle gets auto pan
                // with value 1. This is the same value the auto pan button sends when it goes back
                // to "自动扫描".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        m_iPlayID = playSurfaceView.m_iPreviewHandle;
                        PTZTest.Test_PTZControlAutoPan(m_iPlayID, 1);
                        LogUtil.e("onFinish");
                    }
                },500);


            }
        });
    }

    /**
     * 根据遥杆方向设置方向
     * @param direction
     */
    private void setDirection(RockerView.Direction direction) {
        switch (direction) {
            case DIRECTION_LEFT:
                rockerDicection=0;
                break;
            case DIRECTION_RIGHT:
                rockerDicection=1;
                break;
            case DIRECTION_UP:
                rockerDicection=2;
                break;
            case DIRECTION_DOWN:
                rockerDicection=3;
                break;
            case DIRECTION_UP_LEFT:
                rockerDicection=4;
                break;
            case DIRECTION_UP_RIGHT:
                rockerDicection=5;
                break;
            case DIRECTION_DOWN_LEFT:
                rockerDicection=6;
                break;
            case DIRECTION_DOWN_RIGHT:
                rockerDicection=7;
                break;
        }
    }

    private int rockerDicection=-1;
    private int lastPosition=-1;
    /**
     *  根据遥摇方向控制球机方向
     *  左 0,右 1, 上 2, 下 3,
     *  左上 4,右上 5, 左下6,右下7
     */
    private void handleDirection(int direction,int ref){
        switch (direction) {
            case 0:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 23, ref);
                break;
            case 1:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 24, ref);
                break;
            case 2:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 21, ref);
                break;
            case 3:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 22, ref);
                break;
            case 4:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 25, ref);
                break;
            case 5:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 26, ref);
                break;
            case 6:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 27, ref);
                break;
            case 7:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 28, ref);
                break;
        }
    }


    /**
     * Without the flag, only the bottom menu follows the toggle. With it, the auto pan, zoom in,
     * zoom out and joystick icon views also become VISIBLE or GONE together.
     */
    private void checkShowView(boolean isMenuToolShow){
        if(isQiuJi){
            autoPanBtn.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
            goZoombigBtn.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
            goZoomsmallBtn.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
            rockerIv.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
            layoutBottomMenu.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
        }else{
            layoutBottomMenu.setVisibility(isMenuToolShow?View.VISIBLE:View.GONE);
        }


    }

    private void initTimer(){
        // A new Timer is created on each call. The first run cancels the timer, so despite the
        // 1000 ms period the task fires only once, one second after scheduling.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mTimer.cancel();
                // TimerTask runs on the Timer's own thread, so the view work is handed to
                // loc_handler as a what=1 message.
                Message message = new Message();
                message.what = 1;
                loc_handler.sendMessage(message);
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Built during field initialization, so it uses the looper of the thread that creates the
     * fragment. Any message sent to it starts the delayed load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "我是page"+(mTabPos+1));
            initTimer();
        }
    };

    private Handler loc_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
                    // The first message goes through preview() and its login checks. Later
                    // messages show the overlay, call startPreview directly, and hide the overlay
                    // again.
                    if (!IS_LOADED) {
                        IS_LOADED = true;
                        LogUtil.e("tag", "我是page"+(mTabPos+1));
                        preview();
                        load_layout.setVisibility(View.GONE);
                    } else {
                        load_layout.setVisibility(View.VISIBLE);
                        if (playSurfaceView != null) {
                            playSurfaceView.startPreview(m_iLogID, m_iStartChan);
                        }
                        load_layout.setVisibility(View.GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Checks run in order: a negative login handle returns, then a playback handle of 0 or more
     * returns. After that the method starts a preview when m_iPlayID is negative and stops the
     * current one otherwise.
     */
    private void preview() {
        if (m_iLogID < 0) {
            LogUtil.e("==========", "====请先登录====");
            return;
        }

        if (m_iPlaybackID >= 0) {
            LogUtil.e("===========", "=====请先退出之前账号====");
            return;
        }

        if (m_iPlayID < 0) {
            if (playSurfaceView != null) {
                playSurfaceView.startPreview(m_iLogID, m_iStartChan);
            }
        } else {
            playSurfaceView.stopPreview();
        }
    }

    /**
     * Every bound click lands here and is dispatched by view ID. PTZ cases refresh m_iPlayID from
     * the preview surface first.
     */
    @OnClick({R.id.go_zoombig_btn, R.id.go_zoomsmall_btn, R.id.tool_control_layout,
            R.id.auto_pan_btn, R.id.play_voice_btn,R.id.rocker_iv,R.id.rocker_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auto_pan_btn:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                // Flag 0 shows "关闭扫描" on a red background, and flag 1 restores "自动扫描" on white.
                // The new flag value is what gets sent.
                if (autoPanFlag == 0) {
                    autoPanBtn.setText("自动扫描");
                    autoPanBtn.setBackgroundResource(R.drawable.bg_round_corner_solid_white);
                    autoPanFlag = 1;
                } else {
                    autoPanBtn.setText("关闭扫描");
                    autoPanBtn.setBackgroundResource(R.drawable.bg_round_corner_solid_red);
                    autoPanFlag = 0;
                }
                PTZTest.Test_PTZControlAutoPan(m_iPlayID, autoPanFlag);
                break;
            case R.id.go_zoombig_btn:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                // The zoom buttons use the two-argument Click_PTZControl, with 11 for zoom in and
                // 12 for zoom out.
                PTZTest.Click_PTZControl(m_iPlayID, 11);
                break;
            case R.id.go_zoomsmall_btn:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 12);
                break;
            case R.id.play_voice_btn:
                requestAudioPermission();
                break;
            case R.id.tool_control_layout:
                // Flips the saved state, then updates the icon and the visibility of the controls
                // to match it.
                isMenuToolsShow=!isMenuToolsShow;
                toolsControlIv.setImageResource(isMenuToolsShow ? R.drawable.hk_tools_close : R.drawable.hk_tools_open);
                checkShowView(isMenuToolsShow);
                break;
            case R.id.rocker_iv:
                ((MonitorVideoDetailActivity) getActivity()).setViewPagerLocked(true);
                layoutRocker.setVisibility(View.VISIBLE);
                break;
            case R.id.rocker_close_iv:
                closelayoutRocker();
                break;
        }
    }

    /**
     * Undoes the rocker_iv case: unlocks the pager and hides the joystick panel. It is public, so
     * the host can call it as well.
     */
    public void closelayoutRocker(){
        ((MonitorVideoDetailActivity) getActivity()).setViewPagerLocked(false);
        layoutRocker.setVisibility(View.GONE);
    }

    /**
     * Voice talk is toggled only after RECORD_AUDIO is granted. On denial a toast is shown, and if
     * the permission is always denied the settings dialog opens.
     */
    private void requestAudioPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startTalk();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(getActivity(),"录音权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * m_bTalkOn and the button label change only when the call succeeds, meaning start returns 0
     * or more or stop returns true. On failure or an exception the state stays unchanged.
     */
    private void startTalk() {
        try {
            if (!m_bTalkOn) {
                if (VoiceTalk.startVoiceTalk(m_iLogID) >= 0) {
                    m_bTalkOn = true;
                    playVoiceBtn.setText("停止语音");
                }
            } else {
                if (VoiceTalk.stopVoiceTalk()) {
                    m_bTalkOn = false;
                    playVoiceBtn.setText("开始语音");
                }
            }
        } catch (Exception err) {
            LogUtil.e("================", "error: " + err.toString());
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("tag", "onDestroyView()方法执行");
        // After the timer is cancelled, a timer that has not yet fired will post no further what=1
        // messages.
        if (mTimer!=null){
            mTimer.cancel();
        }
        if (playSurfaceView!=null){
            playSurfaceView.stopPreview();
        }

    }


    /**
     * Log label for a 0–7 direction code. Any other code returns an empty string.
     */
    private String getDirectionStr(int dir){
        String direction="";
        switch (dir) {
            case 0:
                direction="左";
                break;
            case 1:
                direction="右";
                break;
            case 2:
                direction="上";
                break;
            case 3:
                direction="下";
                break;
            case 4:
                direction="左上";
                break;
            case 5:
                direction="右上";
                break;
            case 6:
                direction="左下";
                break;
            case 7:
                direction="右下";
                break;

        }
        return direction;
    }
}
