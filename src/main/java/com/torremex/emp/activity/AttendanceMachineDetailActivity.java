/*
 * Loads one attendance device by the id passed in the intent and fills four labels with its
 * number, IP, type and project name. onCreate binds the views, reads the id, sets the title and
 * starts the request. The success callback checks the response before passing its data to setInfo.
 * startActivity writes the extra under the key that onCreate reads.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.DeviceCurrency;
import com.torremex.emp.model.DeviceCurrencyDetailsModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 考勤机详情
 *
 */

public class AttendanceMachineDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_amd_number)
    TextView tvAmdNumber;
    @BindView(R.id.tv_amd_ip)
    TextView tvAmdIp;
    @BindView(R.id.tv_amd_status)
    TextView tvAmdStatus;
    @BindView(R.id.tv_amd_adress)
    TextView tvAmdAdress;

    /**
     * Device id from the intent extra; it is sent as the request's only parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_machine_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");

        initView();
        getAmdInfo();
    }

    private void initView() {
        titleTv.setText("考勤机详情");
    }

    private void getAmdInfo() {
        // Unlike the list screen, no login check is made before this request.
        OkGo.<String>get(Api.FIND_ATTENDANCE_DETAILS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyDetailsModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyDetailsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparsable body or missing data ends silently; a non-200 code shows
                        // the server's message in a toast.
                        if (model == null) {
                            return;
                        }
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(AttendanceMachineDetailActivity.this, model.code, model.msg);
                            return;
                        }
                        if (model.data == null) {
                            return;
                        }
                        setInfo(model.data);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The error path calls the base callback first, then reports the failed
                        // response in a toast.
                        super.onError(response);
                        EmpApplication.showResultToast(AttendanceMachineDetailActivity.this, response);
                    }
                });
    }
    //设置显示数据
    private void setInfo(DeviceCurrency info) {
        // Each label is written only when its value is non-empty, so absent fields keep whatever
        // text the layout provides.
        if (!TextUtils.isEmpty(info.deviceSn)) {
            tvAmdNumber.setText(info.deviceSn);
        }
        if (!TextUtils.isEmpty(info.deviceIp)) {
            tvAmdIp.setText(info.deviceIp);
        }

        // deviceType is matched as a string code from "0" to "4", each with its own fixed label.
        // For example, "1" selects the second label, while an unlisted code such as "7" leaves the
        // status text unchanged.
        if (!TextUtils.isEmpty(info.deviceType)) {
            if ("0".equals(info.deviceType)) {
                tvAmdStatus.setText("进闸");
            } else if ("1".equals(info.deviceType)) {
                tvAmdStatus.setText("出闸");
            } else if ("2".equals(info.deviceType)) {
                tvAmdStatus.setText("其他");
            } else if ("3".equals(info.deviceType)) {
                tvAmdStatus.setText("未配置");
            } else if ("4".equals(info.deviceType)) {
                tvAmdStatus.setText("采集机");
            }
        }
        if (!TextUtils.isEmpty(info.projectName)) {
            tvAmdAdress.setText(info.projectName);
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back area is handled.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Static entry point that packs the device id under the "id" key.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, AttendanceMachineDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
