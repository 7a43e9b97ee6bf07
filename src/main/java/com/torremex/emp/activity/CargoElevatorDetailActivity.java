/*
 * Shows the current readings of one cargo elevator, looked up by the id extra that the static
 * startActivity puts into the intent. onCreate binds views, sets the title and sends one GET
 * request. A successful response with code 200 is parsed into CargoElevatorDetailModel, and
 * setInfo writes each field into its TextView. Most fields are shown as received, and empty values
 * are written as an empty string; the two door states go through getDoorStatusStr, and the lock
 * state is mapped to fixed text. There is no refresh, so the screen keeps the values of that
 * single request.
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
import com.torremex.emp.model.CargoElevatorDetail;
import com.torremex.emp.model.CargoElevatorDetailModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 人货电梯详情
 */
public class CargoElevatorDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_ced_number)
    TextView tvCedNumber;
    @BindView(R.id.tv_ced_name)
    TextView tvCedName;
    @BindView(R.id.tv_ced_ip)
    TextView tvCedIp;
    @BindView(R.id.tv_ced_status)
    TextView tvCedStatus;
    @BindView(R.id.tv_ced_adress)
    TextView tvCedAdress;
    @BindView(R.id.tv_ced_weight)
    TextView tvCedWeight;
    @BindView(R.id.tv_ced_weightPercent)
    TextView tvCedWeightPercent;
    @BindView(R.id.tv_ced_personNum)
    TextView tvCedPersonNum;
    @BindView(R.id.tv_ced_height)
    TextView tvCedHeight;
    @BindView(R.id.tv_ced_heightPercent)
    TextView tvCedHeightPercent;
    @BindView(R.id.tv_ced_speed)
    TextView tvCedSpeed;
    @BindView(R.id.tv_ced_speedStatus)
    TextView tvCedSpeedStatus;
    @BindView(R.id.tv_ced_tilt)
    TextView tvCedTilt;
    @BindView(R.id.tv_ced_tiltPercent)
    TextView tvCedTiltPercent;
    @BindView(R.id.tv_ced_foreDoorStatus)
    TextView tvCedForeDoorStatus;
    @BindView(R.id.tv_ced_behindDoorStatus)
    TextView tvCedBehindDoorStatus;
    @BindView(R.id.tv_ced_lockStatus)
    TextView tvCedLockStatus;
    /**
     * Elevator id from the intent. It is null when the caller did not put the extra, and it is
     * still sent as the "id" parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_elevator_detail);
        // Must follow setContentView and come before initView, which writes to the bound title
        // view.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initView();
        getAmdInfo();
    }

    private void initView() {
        titleTv.setText("人货电梯详情");
    }


    /**
     * Unlike the list screen, this request has no login check. It runs once, from onCreate.
     */
    private void getAmdInfo() {
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_DETAILS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(CargoElevatorDetailActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CargoElevatorDetailModel cargoElevatorDetailModel = null;
                        try {
                            // A parse failure is caught and leaves the model null, so nothing is
                            // shown or reported.
                            cargoElevatorDetailModel = FastJsonUtils.parseObject(response.body(), CargoElevatorDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (cargoElevatorDetailModel != null) {
                            if (cargoElevatorDetailModel.code == 200) {
                                // A 200 response with null data leaves every view with its layout
                                // text.
                                if (cargoElevatorDetailModel.data != null) {
                                    setInfo(cargoElevatorDetailModel.data);
                                }
                            } else {
                                // Other codes show a toast built from the code and msg, and the
                                // fields stay blank.
                                EmpApplication.showCodeToast(CargoElevatorDetailActivity.this, cargoElevatorDetailModel.code, cargoElevatorDetailModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs first, then the failure is shown
                        // as a toast.
                        super.onError(response);
                        EmpApplication.showResultToast(CargoElevatorDetailActivity.this, response);
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so each field either shows the received
     * string or is explicitly set to "". Example: deviceSn null gives an empty number view, and
     * deviceSn "A1" shows "A1". Values are shown as-is, with no units or formatting added.
     */
    private void setInfo(CargoElevatorDetail data) {
        if (!TextUtils.isEmpty(data.deviceSn)) {
            tvCedNumber.setText(data.deviceSn);
        } else {
            tvCedNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.name)) {
            tvCedName.setText(data.name);
        } else {
            tvCedName.setText("");
        }
        if (!TextUtils.isEmpty(data.deviceIp)) {
            tvCedIp.setText(data.deviceIp);
        } else {
            tvCedIp.setText("");
        }
        if (!TextUtils.isEmpty(data.statusStr)) {
            tvCedStatus.setText(data.statusStr);
        } else {
            tvCedStatus.setText("");
        }

        if (!TextUtils.isEmpty(data.projectName)) {
            tvCedAdress.setText(data.projectName);
        } else {
            tvCedAdress.setText("");
        }

        if (!TextUtils.isEmpty(data.weight)) {
            tvCedWeight.setText(data.weight);
        } else {
            tvCedWeight.setText("");
        }
        if (!TextUtils.isEmpty(data.weightPercent)) {
            tvCedWeightPercent.setText(data.weightPercent);
        } else {
            tvCedWeightPercent.setText("");
        }
        if (!TextUtils.isEmpty(data.personNum)) {
            tvCedPersonNum.setText(data.personNum);
        } else {
            tvCedPersonNum.setText("");
        }
        if (!TextUtils.isEmpty(data.height)) {
            tvCedHeight.setText(data.height);
        } else {
            tvCedHeight.setText("");
        }
        if (!TextUtils.isEmpty(data.heightPercent)) {
            tvCedHeightPercent.setText(data.heightPercent);
        } else {
            tvCedHeightPercent.setText("");
        }

        if (!TextUtils.isEmpty(data.speed)) {
            tvCedSpeed.setText(data.speed);
        } else {
            tvCedSpeed.setText("");
        }
        if (!TextUtils.isEmpty(data.speedStatus)) {
            tvCedSpeedStatus.setText(data.speedStatus);
        } else {
            tvCedSpeedStatus.setText("");
        }
        if (!TextUtils.isEmpty(data.tilt)) {
            tvCedTilt.setText(data.tilt);
        } else {
            tvCedTilt.setText("");
        }
        if (!TextUtils.isEmpty(data.tiltPercent)) {
            tvCedTiltPercent.setText(data.tiltPercent);
        } else {
            tvCedTiltPercent.setText("");
        }
        if (!TextUtils.isEmpty(data.foreDoorStatus)) {
            // Both door fields share one mapping. A non-empty value other than "0" or "1" comes
            // back as "" and displays blank.
            tvCedForeDoorStatus.setText(getDoorStatusStr(data.foreDoorStatus));
        } else {
            tvCedForeDoorStatus.setText("");
        }
        if (!TextUtils.isEmpty(data.behindDoorStatus)) {
            tvCedBehindDoorStatus.setText(getDoorStatusStr(data.behindDoorStatus));
        } else {
            tvCedBehindDoorStatus.setText("");
        }
        // Only "0" and "1" set text here. Another non-empty value, for example "2", matches
        // neither branch, and the view keeps its layout text.
        if (!TextUtils.isEmpty(data.lockStatus)) {
            // 0：无异常，1：有异常
            if ("0".equals(data.lockStatus)) {
                tvCedLockStatus.setText("无异常");
            } else if ("1".equals(data.lockStatus)) {
                tvCedLockStatus.setText("有异常");
            }
        } else {
            tvCedLockStatus.setText("");
        }
    }

    /**
     * Returns "" for any input other than "0" or "1", including null, because "0".equals(null) is
     * false. Example: "1" gives the closed text, and "2" gives "".
     */
    private String getDoorStatusStr(String doorStatus) {
        // 0：开启，1：关闭
        String doorStatusStr = "";
        if ("0".equals(doorStatus)) {
            doorStatusStr = "开启";
        } else if ("1".equals(doorStatus)) {
            doorStatusStr = "关闭";
        }
        return doorStatusStr;
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // The back layout is the only click target bound to this method, so the id check always
        // passes for calls from the binding.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Puts the elevator id under the "id" key that onCreate reads. CargoElevatorActivity passes
     * the tapped row's id here.
     */
    public static void startActivity(final Context context, final String id) {
        Intent intent = new Intent(context, CargoElevatorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
