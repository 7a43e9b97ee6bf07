/*
 * Shows one spray device's project name and serial number, and switches it between two modes by
 * sending open or close requests. onCreate reads the spray id and mn from the intent, binds the
 * views and fetches the detail; a good detail fills sn and the labels. Tapping the operate button
 * goes through changeStatus, which picks the open or close request from curType. Each request
 * shows a progress dialog that doSimulate advances with a timer; a "success" body flips curType,
 * posts an EventBus message and redraws through setViewShow. The timer, dialog and process fields
 * are shared by both requests and by onDestroy.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.dialog.SimulateProcessDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.Spray;
import com.torremex.emp.model.SprayDetailModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 名称：喷淋设备配置页面
 */
public class DustMonitorSettingActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.operate_btn)
    TextView operateBtn;
    @BindView(R.id.mode_name_tv)
    TextView modeNameTv;
    @BindView(R.id.sn_name_tv)
    TextView snNameTv;

    /**
     * Set only by setDetailData; while it is null or empty, requestOpen, requestClose and the
     * record link all return without doing anything.
     */
    private String sn;//设备编号
    /**
     * Starts at 1 and changes only when a request body is "success": open sets 2 and close sets 1;
     * changeStatus and setViewShow both read it.
     */
    private int curType = 1;//当前类型：1自动，2手动
    /**
     * Replaced at the start of each open or close request; callbacks check isShowing before
     * updating or dismissing it.
     */
    private SimulateProcessDialog dialog;
    /**
     * Percentage shown in the dialog: reset to 0 at request start and on error, raised by timer
     * ticks, set to 100 on success.
     */
    private int process = 0;//进度
    /**
     * At most one timer runs, because doSimulate cancels any existing one before creating a new
     * one; every response path and onDestroy also cancel it.
     */
    private Timer timer;
    /**
     * Sent as "id" to the detail request; empty makes requestDetail return at once.
     */
    private String sprayId;//喷淋id
    /**
     * Sent as "mn" to the open and close requests.
     */
    private String deviceMn;//喷淋mn

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dust_monitor_setting);
        // These keys must match the ones written by startActivity.
        sprayId = getIntent().getStringExtra("sprayId");
        deviceMn = getIntent().getStringExtra("deviceMn");
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // titleTv and layoutRight.
        ButterKnife.bind(this);
        initView();
        requestDetail();
    }

    private void initView() {
        titleTv.setText("设备配置");
        rightTv.setText("记录");
        // With layoutRight GONE, the record branch of onViewClicked cannot be clicked while it
        // stays hidden.
        layoutRight.setVisibility(View.GONE);
    }

    private void requestDetail() {
        if(Utils.isEmpty(sprayId)){
            return;
        }
        // Without a login and a non-empty user id the request is never sent and nothing is shown.
        if (Global.isLogin && Global.netUserData != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            // Tagged with the activity so OkGo.getInstance().cancelTag(this) can drop it along
            // with the open and close requests.
            OkGo.<String>get(Api.GET_SPRAY_DETAIL)
                    .tag(this)
                    .params("id", sprayId)
                    .params("userId", Global.netUserData.userInfo.id)
                    .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            SprayDetailModel model = null;
                            // A body that fails to parse leaves model null, and the response is
                            // then ignored without any message.
                            try {
                                model = FastJsonUtils.parseObject(response.body(), SprayDetailModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (model != null) {
                                // Only code 200 fills the page; any other code shows the server
                                // msg if it is non-empty.
                                if (model.code == 200) {//请求成功
                                    setDetailData(model.data);
                                } else {
                                    if (!Utils.isEmpty(model.msg)) {
                                        ToastUtil.show(DustMonitorSettingActivity.this, model.msg);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            EmpApplication.showResultToast(DustMonitorSettingActivity.this, response);
                        }
                    });
        }
    }

    private void setDetailData(Spray spray) {
        // A null spray leaves sn null, which keeps the open, close and record actions inert.
        if (spray != null) {
            sn = spray.deviceSn;
            projectNameTv.setText(spray.projectName);
            snNameTv.setText(spray.deviceSn);

            // Draws the mode from curType, which here is still its initial 1 unless an open or
            // close has already succeeded.
            setViewShow();
        }
    }

    /**
     * 开启请求
     */
    private void requestOpen() {
        // sn only has to be present; the request itself carries deviceMn as "mn".
        if(Utils.isEmpty(sn)){
            return;
        }
        if (Global.isLogin && Global.netUserData != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            OkGo.<String>get(Api.OPEN_SPRAY_CLIENT)
                    .tag(this)
                    .params("mn", deviceMn)
                    .params("userId", Global.netUserData.userInfo.id)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            // Skips the dialog when the activity is finishing, so no window is
                            // shown on a closing screen; the later callbacks then find dialog
                            // absent or hidden.
                            if (!isFinishing()) {
                                dialog = SimulateProcessDialog.createDialog(DustMonitorSettingActivity.this);
                                // Cancelling the dialog by the back key (it is cancelable but not
                                // by touching outside) cancels every OkGo request tagged with this
                                // activity.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        OkGo.getInstance().cancelTag(DustMonitorSettingActivity.this);
                                    }
                                });
                                process = 0;
                                dialog.setMessage("正在连接...", process);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);
                                dialog.show();
                                // Starts the timed ticks that raise the bar while the request is
                                // in flight.
                                doSimulate();
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // Stop the timer first so a later tick cannot overwrite the 100
                            // written next.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            process = 100;
                            if (dialog != null && dialog.isShowing()) {
                                dialog.setMessage("正在连接...", process);
                            }

                            try {
                                // Only the exact body "success" counts; anything else, including
                                // an empty body, shows "操作失败"; comparing from the literal also
                                // copes with a null body.
                                if ("success".equals(response.body())) {
                                    // Opening moves to mode 2, so the next tap on the button sends
                                    // a close request.
                                    curType = 2;
                                    // Tells EventBus subscribers that a change happened, using the
                                    // event text "15".
                                    EventBus.getDefault().post(new MessageEvent("15"));
                                    setViewShow();
                                } else {
                                    ToastUtil.show(DustMonitorSettingActivity.this, "操作失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The dialog is dismissed whether the operation succeeded or not.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            // On a failed request the bar is reset, the dialog closed and the
                            // failure shown through EmpApplication.showResultToast.
                            process = 0;

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            EmpApplication.showResultToast(DustMonitorSettingActivity.this, response);
                        }
                    });
        }
    }

    /**
     * Ticks every 600 ms starting at once; tick n sets process to n, so the bar shows 1, 2, … 99
     * and tick 100 arrives at about 59.4 s, where the timer stops itself, leaving 99 shown until a
     * response sets 100.
     */
    private void doSimulate() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on its own thread, so the counter and dialog are updated on
                // the UI thread instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        process++;
                        // The value 100 is never drawn by a tick; only onSuccess shows it.
                        if (process >= 100) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.setMessage("正在连接...", process);
                            }
                        }
                    }
                });
            }
        }, 0, 600);


    }

    /**
     * 关闭请求
     */
    private void requestClose() {
        // Mirrors requestOpen: same dialog, timer and checks, but calls the close endpoint and
        // returns curType to 1 on success.
        if(Utils.isEmpty(sn)){
            return;
        }
        if (Global.isLogin && Global.netUserData != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            OkGo.<String>get(Api.CLOSE_SPRAY_CLIENT)
                    .tag(this)
                    .params("mn", deviceMn)
                    .params("userId", Global.netUserData.userInfo.id)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!isFinishing()) {
                                dialog = SimulateProcessDialog.createDialog(DustMonitorSettingActivity.this);
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        OkGo.getInstance().cancelTag(DustMonitorSettingActivity.this);
                                    }
                                });
                                process = 0;
                                dialog.setMessage("正在连接...", process);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);
                                dialog.show();
                                // Any timer left from an earlier request is cancelled inside
                                // doSimulate before the new one starts.
                                doSimulate();
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            process = 100;
                            if (dialog != null && dialog.isShowing()) {
                                dialog.setMessage("正在连接...", process);
                            }

                            try {
                                if ("success".equals(response.body())) {
                                    // Closing returns to mode 1, so the next tap sends an open
                                    // request.
                                    curType = 1;
                                    EventBus.getDefault().post(new MessageEvent("15"));
                                    setViewShow();
                                } else {
                                    ToastUtil.show(DustMonitorSettingActivity.this, "操作失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            process = 0;

                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            EmpApplication.showResultToast(DustMonitorSettingActivity.this, response);
                        }
                    });
        }
    }

    /**
     * One handler serves all three clickable views; the listeners are attached by
     * DustMonitorSettingActivity_ViewBinding.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.operate_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_right://记录
                // The record list needs the serial number from the detail response, so the tap
                // does nothing before that arrives.
                if (!Utils.isEmpty(sn)) {
                    SprayLogListActivity.startActivity(this, sn);
                }
                break;
            case R.id.operate_btn://开启喷淋或者关闭喷淋
                changeStatus();
                break;
        }
    }

    /**
     * 改变喷淋状态
     */
    private void changeStatus() {
        // Only 1 and 2 are ever assigned to curType, so one of the two requests is always chosen.
        if (curType == 1) {//开启喷淋系统
            requestOpen();
        } else if (curType == 2) {//关闭喷淋系统
            requestClose();
        }
    }

    private void setViewShow() {
        // curType 1 gives "自动模式" with a blue "开启喷淋" button; any other value gives "手动模式" with a
        // red "关闭喷淋" button.
        modeNameTv.setText(curType == 1 ? "自动模式" : "手动模式");
        operateBtn.setBackgroundResource(curType == 1 ? R.drawable.btn_bg_blue : R.drawable.btn_bg_red);
        operateBtn.setText(curType == 1 ? "开启喷淋" : "关闭喷淋");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks once the activity is gone, so no runOnUiThread work is queued after
        // destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The mn argument is stored under "deviceMn", the key onCreate reads.
     */
    public static void startActivity(Context context, String sprayId, String sprayMn) {
        Intent intent = new Intent(context, DustMonitorSettingActivity.class);
        intent.putExtra("sprayId", sprayId);
        intent.putExtra("deviceMn", sprayMn);
        context.startActivity(intent);
    }
}
