/*
 * Plays one camera's live video full screen and lets the user pan the camera with an on-screen
 * rocker and zoom it with two buttons. onCreate checks the camera info from the intent and either
 * shows a tip dialog and stops, or calls initView. initView asks for a new video level on a worker
 * thread and creates the player on the surface view. It also registers this activity as the
 * player's message handler and surface callback, and wires the rocker. Rocker callbacks store a
 * direction code in rockerDicection, and delayed tasks turn that code into PTZ start and stop
 * commands. Every PTZ call runs on a new thread, and only its result is logged.
 */
package com.torremex.emp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.SelfCameraInfo;
import com.torremex.emp.utils.CameraUtil;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.kongqw.rockerlibrary.view.RockerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * 摄像机监控全屏播放
 */
public class EZCameraFullPlayActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.go_zoombig_btn)
    TextView goZoombigBtn;//放大
    @BindView(R.id.go_zoomsmall_btn)
    TextView goZoomsmallBtn;//缩小
    @BindView(R.id.monitor_name_tv)
    TextView monitorNameTv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rocker_iv)
    ImageView rockerIv;//加载ipc摇杆
    @BindView(R.id.layout_bottom_menu)
    LinearLayout layoutBottomMenu;//底部菜单
    @BindView(R.id.tools_control_iv)
    ImageView toolsControlIv;
    @BindView(R.id.tool_control_layout)
    LinearLayout toolControlLayout;//隐藏菜单开关
    @BindView(R.id.rockerView)
    RockerView rockerView;
    @BindView(R.id.rocker_close_iv)
    ImageView rockerCloseIv;
    @BindView(R.id.layout_rocker)
    LinearLayout layoutRocker;//摇杆父布局
    @BindView(R.id.surfaceView)
    SurfaceView mRealPlaySv;//视频播放view
    /**
     * Found in initView and hidden by handleMessage once the player sends 102 or 103; it stays
     * null when initView never ran.
     */
    private View load_layout;
    /**
     * Created only in initView; the null checks elsewhere cover the cases where onCreate returned
     * early or had no camera info.
     */
    private EZPlayer mEZPlayer = null;
    private SurfaceHolder mRealPlaySh = null;
    /**
     * Given to the player so its status messages reach handleMessage; onDestroy clears it.
     */
    private Handler mHandler = null;
    /**
     * Starts false, so the first tap on the tool toggle shows the controls.
     */
    private boolean isMenuToolsShow = false;
    /**
     * -1 means no direction; 0 to 3 are the left, right, up and down codes written by setDirection
     * and read by the delayed rocker tasks.
     */
    private int rockerDicection = -1;
    private SelfCameraInfo mCameraInfo = null;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_camera_full_play);
        ButterKnife.bind(this);
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        // A status of 2 shows the dialog and returns before initView, so no player is created and
        // the loading view stays up.
        if (mCameraInfo != null && mCameraInfo.status == 2) {
            tipDialog("当前摄像头不在线，请检查网络！");
            return;
        }

        // Checked only after the status check passes; it likewise returns before any player
        // exists.
        if (mCameraInfo != null && mCameraInfo.isEncrypt == 1) {
            tipDialog("当前摄像头已加密，请联系系统管理员解密！");
            return;
        }
        // With no camera info nothing is set up, and only the back actions do anything.
        if (mCameraInfo != null) {
            initView();
        }
    }

    private void initView() {
        load_layout = findViewById(R.id.load_layout);
        // Places this video surface above any other surface view in the window.
        mRealPlaySv.setZOrderMediaOverlay(true);
        //切换为高清
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The video-level request is not awaited, so playback below starts at once. On
                // failure the error is logged and mapped to a toast, which is posted through
                // handler so it shows on the main thread.
                try {
                    //切换清晰度
                    EZOpenSDK.getInstance().setVideoLevel(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, 2);
                } catch (BaseException e) {
                    LogUtil.e("ErrorCode", e.getErrorCode() + "");
                    LogUtil.e("ErrorMessage", e.getMessage() + "");
                    LogUtil.e("ErrorInfo", e.getErrorInfo() + "");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(EZCameraFullPlayActivity.this, CameraUtil.getCamerErrorCode(e.getErrorCode()));
                        }
                    });
                    e.printStackTrace();
                }

            }
        }).start();
        // The URL path is the device serial, a slash, the camera number and a ".hd.live" suffix.
        // The handler and surface holder are set before startRealPlay so that the player's first
        // status messages and frames have a target.
        mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUrl("ezopen://open.ys7.com/" + mCameraInfo.deviceSerial +
                "/" + mCameraInfo.cameraNo + ".hd.live");
        mRealPlaySh = mRealPlaySv.getHolder();
        // Registers this activity so surfaceCreated and surfaceDestroyed can attach and detach the
        // player as the surface comes and goes.
        mRealPlaySh.addCallback(this);
        mHandler = new Handler((Handler.Callback) this);
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        mEZPlayer.startRealPlay();
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);//设置监听模式
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView
                .OnShakeListener() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
                // Reset to -1 so that a press ending without any direction sends no stop, because
                // stopDirection has no case for -1.
                rockerDicection = -1;
            }

            @Override
            public void direction(final RockerView.Direction direction) {
                setDirection(direction);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The start command is delayed by 500 ms and is sent only if the stored
                        // code still equals this direction's ordinal. A later callback that
                        // overwrites the code in the meantime therefore cancels this one.
                        if (rockerDicection == direction.ordinal()) {
                            LogUtil.e(getDirectionStr(rockerDicection));//方向操作
                            handleDirection(rockerDicection);
                        }
                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                // Copied now because a new press can reset rockerDicection to -1 in onStart before
                // this delayed stop runs.
                final int finishDirection = rockerDicection;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopDirection(finishDirection);
                        LogUtil.e("onFinish");//方向停止操作
                    }
                }, 500);
            }

        });

    }

    /**
     * Maps the four rocker directions to codes 0 to 3; any other direction leaves rockerDicection
     * unchanged, so the previous code stays in effect.
     */
    private void setDirection(RockerView.Direction direction) {
        switch (direction) {
            case DIRECTION_LEFT:
                rockerDicection = 0;
                break;
            case DIRECTION_RIGHT:
                rockerDicection = 1;
                break;
            case DIRECTION_UP:
                rockerDicection = 2;
                break;
            case DIRECTION_DOWN:
                rockerDicection = 3;
                break;
        }
    }

    /**
     * Sends a start command for codes 0 to 3 and nothing for any other value. The camera keeps
     * moving until stopDirection sends the stop for the same code.
     */
    private void handleDirection(int diction) {
        switch (diction) {
            case 0://左
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 1://右
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 2://上
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 3://下
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
        }
    }

    /**
     * The stop counterpart of handleDirection; it must receive the same code that started the
     * movement.
     */
    private void stopDirection(int diction) {
        switch (diction) {
            case 0://左
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 1://右
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 2://上
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 3://下
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
        }
    }

    /**
     * 云台操作
     */
    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        // Each command runs on its own thread with a last argument of 1. A thrown BaseException is
        // printed, and the logged result then stays false.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    result = EmpApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo,
                            command, action, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.e("controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }

    /**
     * Each tap is one zoom step: start, a 300 ms sleep on the worker thread, then stop. The stop
     * is sent even when the start call threw.
     */
    private void ptzZoom(final EZConstants.EZPTZCommand command) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                //开始云台控制
                try {
                    result = EmpApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo,
                            command, EZConstants.EZPTZAction.EZPTZActionSTART, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.e("controlPTZ ptzCtrl result: " + result);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                try {
                    result = EmpApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo,
                            command, EZConstants.EZPTZAction.EZPTZActionSTOP, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.e("controlPTZ ptzCtrl result: " + result);

            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so posts run on the main
     * looper; the video-level thread uses it to show its toast.
     */
    private Handler handler = new Handler();

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are ignored, so no views or dialogs
        // are touched.
        if (isFinishing()) {
            return false;
        }
        LogUtil.e("msg.what==============" + msg.what);
        switch (msg.what) {
            // 102 only hides the loading view, while 103 also shows a tip dialog. Other codes are
            // only logged.
            case 102:
                //播放开始
                load_layout.setVisibility(View.GONE);
                break;
            case 103:
                //播放失败
                tipDialog("当前摄像头无法播放！");
                load_layout.setVisibility(View.GONE);
                break;
        }
        // Returning false marks the message as not consumed, so Handler's own handleMessage also
        // runs.
        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Reattaches a newly created surface so that video shows again after the surface is
        // recreated.
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(surfaceHolder);
        }
        mRealPlaySh = surfaceHolder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Detaches the surface before it is destroyed so that the player stops drawing to it.
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    @Override
    public void onBackPressed() {
        // Back goes through exit so that playback is stopped before the activity finishes.
        exit();
    }

    private void exit() {
        if (mEZPlayer != null) {
            // Playback stops here; the player itself is released later in onDestroy.
            mEZPlayer.stopRealPlay();
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mHandler = null;
    }

    @OnClick({R.id.back_iv, R.id.go_zoombig_btn, R.id.go_zoomsmall_btn, R.id.rocker_iv, R.id.rocker_close_iv, R.id
            .tool_control_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                exit();
                break;
            case R.id.go_zoombig_btn:
                ptzZoom(EZConstants.EZPTZCommand.EZPTZCommandZoomIn);
                break;
            case R.id.go_zoomsmall_btn:
                ptzZoom(EZConstants.EZPTZCommand.EZPTZCommandZoomOut);
                break;
            case R.id.rocker_close_iv:
                layoutRocker.setVisibility(View.GONE);
                break;
            case R.id.rocker_iv:
                layoutRocker.setVisibility(View.VISIBLE);
                break;
            case R.id.tool_control_layout:
                // Each tap flips the flag, swaps the toggle icon and shows or hides the menu views
                // together.
                isMenuToolsShow = !isMenuToolsShow;
                toolsControlIv.setImageResource(isMenuToolsShow ? R.drawable.hk_tools_close : R.drawable.hk_tools_open);
                checkShowView(isMenuToolsShow);
                break;
        }
    }

    /**
     * 检查是否显示控件
     */
    private void checkShowView(boolean show) {
        // The zoom buttons and rocker icon change only when the camera supports them; unsupported
        // ones keep their layout visibility. The bottom menu always follows show.
        if (mCameraInfo != null) {
            if (mCameraInfo.isSupportZoom) {
                goZoombigBtn.setVisibility(show ? View.VISIBLE : View.GONE);//放大
                goZoomsmallBtn.setVisibility(show ? View.VISIBLE : View.GONE);//缩小
            }
            if (mCameraInfo.isSupportPTZ) {
                rockerIv.setVisibility(show ? View.VISIBLE : View.GONE);//加载ipc摇杆
            }
        }
        layoutBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);// 底部菜单
    }

    /**
     * 提示对话框
     */
    private void tipDialog(String content) {
        // Not cancelable, so a back press or an outside tap will not close it. The dialog never
        // finishes the activity, so after an early return in onCreate the user stays on this
        // screen.
        new MaterialDialog.Builder(this).title("温馨提示").content(content).positiveText("我知道了").cancelable
                (false).show();
    }

    /**
     * 获取方向控制字符串
     */
    private String getDirectionStr(int diction) {
        // Unknown codes, including -1, give an empty string; the result only feeds log output.
        String dictionStr = "";
        switch (diction) {
            case 0:
                dictionStr = "左";
                break;
            case 1:
                dictionStr = "右";
                break;
            case 2:
                dictionStr = "上";
                break;
            case 3:
                dictionStr = "下";
                break;
        }
        return dictionStr;
    }

}
