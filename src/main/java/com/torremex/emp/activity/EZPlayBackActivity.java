/*
 * Plays back recorded video from an EZOpenSDK camera between the start and end times passed in the
 * launching Intent, with a seek bar whose units are seconds from the start time. onCreate checks
 * the camera info and only then calls initView, which creates the player, binds it to the
 * SurfaceView and a Handler, starts playback and sets the seek bar max. Player messages arrive in
 * handleMessage, where 205 starts the one-second update_thread ticker that advances the bar.
 * Dragging the bar pauses playback, and releasing it seeks to the chosen time. The fields
 * isChanging and changeProgress are shared by the seek listener, the ticker and the message
 * handler.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.R;
import com.torremex.emp.model.SelfCameraInfo;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.LogUtil;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own SurfaceHolder.Callback, to hand the surface to the player, and as the
 * Handler.Callback that receives player messages.
 */
public class EZPlayBackActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {

    @BindView(R.id.surfaceView)
    SurfaceView mRealPlaySv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.seek_text)
    TextView seek_text;

    private EZPlayer mEZPlayer = null;
    private SurfaceHolder mRealPlaySh = null;

    private Handler mHandler = null;
    private SelfCameraInfo mCameraInfo = null;



    private View load_layout;



    /**
     * diffs holds the span from startTime to endTime as parsed from DateUtil.Differ, and serves
     * both as the seek bar max and as the ticker's upper limit.
     */
    private int diffs,diffsP;
    /**
     * Epoch milliseconds of startTime; the label time for a bar position is this plus progress
     * times 1000.
     */
    private long startSeconds;

    private String nowTime;
    private String startTime,endTime;
    /**
     * isChanging is true while the user drags or a seek awaits message 205, and the ticker neither
     * updates nor reschedules while it is set. changeProgress mirrors the bar position in seconds.
     */
    private boolean isChanging=false;
    private int changeProgress=0;
    /**
     * Main-thread handler that runs update_thread, separate from mHandler, which only receives
     * player messages.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ezplay_back);

        ButterKnife.bind(this);

        // The times are expected as yyyy-MM-dd HH:mm:ss, the pattern every parse in this class
        // uses.
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");

        // Status 2 and isEncrypt 1 stop setup with a dialog, and a null camera info skips initView
        // silently, so in these cases no player or seek listener is created.
        if (mCameraInfo != null && mCameraInfo.status == 2) {
            tipDialog("当前摄像头不在线，请检查网络！");
        } else if (mCameraInfo != null && mCameraInfo.isEncrypt == 1) {
            tipDialog("当前摄像头已加密，请联系系统管理员解密！");
        } else if (mCameraInfo != null) {
            initView();
            this.tv_start.setText(startTime);
            this.tv_end.setText(endTime);
        }

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void initView() {
        seek_text.setVisibility(View.GONE);
        load_layout = findViewById(R.id.load_layout);
        mRealPlaySv.setZOrderMediaOverlay(true);

        // setVideoLevel throws a checked BaseException and runs on its own thread so the UI thread
        // does not wait on it; a failure is only logged.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EZOpenSDK.getInstance().setVideoLevel(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, 2);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        mEZPlayer = EZOpenSDK.getInstance().createPlayer(mCameraInfo.deviceSerial, mCameraInfo.cameraNo);
        mRealPlaySh = mRealPlaySv.getHolder();
        // Registering the callback lets surfaceCreated and surfaceDestroyed re-attach or detach
        // the holder as the surface comes and goes.
        mRealPlaySh.addCallback(this);
        mHandler = new Handler(this);
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = simpleDateFormat1.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date2 = null;
        try {
            date2 = simpleDateFormat1.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendarStar = Calendar.getInstance();
        calendarStar.setTime(date1);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(date2);
        mEZPlayer.startPlayback(calendarStar, calendarEnd);

        try {
            // The result is treated as seconds. The label computes startSeconds plus
            // progress*1000, and the ticker adds 1 per second up to diffs, so 10:00:00 to 11:00:00
            // should give 3600.
            diffs = Integer.parseInt(DateUtil.Differ(startTime, endTime));
            progress.setMax(diffs);
            LogUtil.e("msg.diffs==============" + diffs);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startSeconds = simpleDateFormat2.parse(startTime).getTime();
            LogUtil.e("msg.startSeconds==============" + startSeconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.e("msg.progress==============" + progress);
                changeProgress=progress;
                // The label is only updated once the player reports an OSD time, so nowTime stays
                // unset until playback produces one.
                if (mEZPlayer != null && mEZPlayer.getOSDTime() != null) {
                    // position the time label above the seek bar thumb
                    long time = startSeconds + progress * 1000;
                    nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
                    LogUtil.e("msg.nowTime==============" + nowTime);
                    seek_text.setText(nowTime);
                    float width_pb = (float) seek_text.getWidth();
                    float left_pb = (float) seekBar.getLeft();
                    float mMax = (float) Math.abs(seekBar.getMax());
                    int dp = dip2px(EZPlayBackActivity.this, 15);
                    // Centres the label over the thumb, allowing 15dp of padding at each end of
                    // the bar. Example: density 2 gives dp 30; with bar left 0, bar width 630,
                    // label width 200, max 3600 and progress 1800, x = 0 - 100 + 30 +
                    // 600/3600*1800 = 230.
                    float dpValue = left_pb - width_pb / 2 + dp + (seekBar.getWidth() - dp * 2) / mMax * progress;
                    seek_text.setX(dpValue);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.e("------------", "开始滑动！");
                // Setting isChanging stops the ticker at its next run, so it cannot move the thumb
                // during the drag.
                isChanging=true;
                mEZPlayer.pausePlayback();
                load_layout.setVisibility(View.VISIBLE);
                seek_text.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.e("------------", "停止滑动！");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    // nowTime is empty if no OSD time was ever reported. In that case the else
                    // branch resumes playback instead of seeking.
                    if (!TextUtils.isEmpty(nowTime)) {
                        date = simpleDateFormat.parse(nowTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    mEZPlayer.seekPlayback(calendar);
                    seek_text.setText("");
                    // After a seek is issued the ticker stays idle until isChanging clears on
                    // message 205.
                    handler.post(update_thread);
                    seek_text.setVisibility(View.GONE);
                } else {
                    // Without a target time, playback resumes and the ticker restarts at once from
                    // the last dragged value instead of waiting for message 205.
                    mEZPlayer.resumePlayback();
                    load_layout.setVisibility(View.GONE);
                    seek_text.setVisibility(View.GONE);
                    isChanging = false;
                    handler.post(update_thread);
                }
            }
        });

    }

    /**
     * Advances the bar one second per run and reschedules itself every 1000 ms while isChanging is
     * false. Once isChanging is set, the next run neither updates nor reschedules, which is how
     * the loop stops.
     */
    Runnable update_thread = new Runnable() {

        @Override
        public void run() {
             if (!isChanging){
                 // The count holds at diffs once reached, so the bar stays at its max.
                 if (changeProgress<diffs){
                     changeProgress++;
                 }else {
                     isChanging=false;
                 }
                progress.setProgress(changeProgress);
                handler.postDelayed(update_thread, 1000);
            }
        }
    };

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are ignored, so no views are
        // touched and no dialog is shown on a closing screen.
        if (isFinishing()) {
            return false;
        }
        LogUtil.e("msg.what==============" + msg.what);
        switch (msg.what) {
            // 205 is treated as playback started or resumed: hide the loader and resume the
            // ticker, dropping one that is already running so it does not tick twice.
            case 205:
                load_layout.setVisibility(View.GONE);
                isChanging=false;
                handler.removeCallbacks(update_thread);
                handler.post(update_thread);

                break;
            // 206 reports a missing recording: the dialog is shown and the ErrorInfo fields are
            // only logged. msg.obj is cast without a check, so this case expects the player to
            // send an ErrorInfo.
            case 206:
                tipDialog("找不到回放文件！");
                load_layout.setVisibility(View.GONE);
                Object object = msg.obj;
                ErrorInfo errorInfo = (ErrorInfo) object;
                int errorCodes = errorInfo.errorCode; //异常code
                String tagcodeStr = errorInfo.moduleCode; //异常moduleCode
                String tagdescription = errorInfo.description; //异常description
                String tagdescriptions = errorInfo.sulution; //异常solution
                LogUtil.e("tagcodeStr", tagcodeStr);
                LogUtil.e("tagdescription", tagdescription);
                LogUtil.e("tagdescriptions", tagdescriptions);
                break;
        }

        return false;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The null check covers the case where initView never ran and no player exists.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;

    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            // The player drops the destroyed surface here, and surfaceCreated hands it the new one
            // when the surface returns.
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        // Back stops playback before finishing, while the on-screen back button only finishes.
        // Both leave releasing the player to onDestroy.
        exit();
    }

    private void exit() {
        if (mEZPlayer != null) {
            mEZPlayer.stopPlayback();
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mHandler = null;
        // Removing update_thread stops the ticker from posting again and touching views after the
        // activity is gone.
        handler.removeCallbacks(update_thread);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 103 returns a new time range and restarts playback; the seek bar max and
            // startSeconds are recomputed.
            case 103:
                // A cancelled or empty result leaves the current playback running unchanged.
                if (data == null) {
                    return;
                }
                if (mEZPlayer != null) {
                    mEZPlayer.stopPlayback();
                }
                load_layout.setVisibility(View.VISIBLE);
                startTime = data.getExtras().getString("tvStartDate");
                endTime = data.getExtras().getString("tvEndtDate");

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = null;
                try {
                    date1 = simpleDateFormat.parse(startTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date date2 = null;
                try {
                    date2 = simpleDateFormat.parse(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendarStar = Calendar.getInstance();
                calendarStar.setTime(date1);
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.setTime(date2);
                mEZPlayer.startPlayback(calendarStar, calendarEnd);
                try {
                    diffs = Integer.parseInt(DateUtil.Differ(startTime, endTime));
                    progress.setMax(diffs);
                    startSeconds = date1.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Resetting to 0 matches the new start time; later label updates use the new
                // startSeconds.
                changeProgress = 0;
                progress.setProgress(0);
                break;

        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 15dp at density 2.75 is 41.25 +
     * 0.5, which truncates to 41.
     */
    public int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Not cancelable, so the dialog only closes through its positive button. Closing it does not
     * finish the activity.
     */
    private void tipDialog(String tip) {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(tip)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }
}
