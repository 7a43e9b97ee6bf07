/*
 * Shows the latest readings of one dust monitoring device. A caller starts it through
 * startActivity with a device id, which onCreate stores before getInfo sends a GET request
 * carrying that id. A successful reply is parsed into DustMonitorModel, and setDeviceInfo writes
 * its MonitorList data into the bound text views. Each numeric reading is shown with its unit and,
 * when a warning value is present, colored green below that value and red otherwise. ButterKnife
 * fills the view fields through the matching binding class, so binding must follow setContentView
 * and come before any field is read.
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
import com.torremex.emp.model.DustMonitorModel;
import com.torremex.emp.model.MonitorList;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class DustMonitorActivity extends BaseActivity {
    /**
     * These fields are package-private because the binding class in the same package assigns them
     * directly. Each ll* container is bound, but only the tv* views are written in this class.
     */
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
    @BindView(R.id.tv_pm25)
    TextView tv25;
    @BindView(R.id.ll_pm25)
    LinearLayout ll25;
    @BindView(R.id.tv_pm10)
    TextView tvPm10;
    @BindView(R.id.ll_pm10)
    LinearLayout llPm10;
    @BindView(R.id.tv_ws)
    TextView tvWs;
    @BindView(R.id.ll_ws)
    LinearLayout llWs;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.ll_temp)
    LinearLayout llTemp;
    @BindView(R.id.tv_noise)
    TextView tvNoise;
    @BindView(R.id.ll_noise)
    LinearLayout llNoise;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.ll_humidity)
    LinearLayout llHumidity;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.ll_wd)
    LinearLayout llWd;
    @BindView(R.id.tv_ud)
    TextView tvUd;
    @BindView(R.id.ll_ud)
    LinearLayout llUd;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.tv_pn)
    TextView tvPn;
    /**
     * Holds the "id" extra from the launching intent and is sent as the request's id parameter. It
     * is null if the intent carried no such extra.
     */
    private String id;

    /**
     * The only shown launcher that sets the "id" extra that onCreate reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, DustMonitorActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, because binding looks up every required view
        // in the window's decor view and throws if one is missing.
        setContentView(R.layout.activity_dust_monitor);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        // The title is set before the request goes out, so the header is filled while the readings
        // are still pending.
        initView();
        getInfo();
    }

    private void initView() {
        titleTv.setText("扬尘监测");
    }

    /**
     * Fetches the device status once. No shown code repeats the request, so the screen keeps the
     * values from this single reply.
     */
    private void getInfo() {
        // Tagging with the activity lets OkGo find or cancel this request by that tag.
        GetRequest<String> request = OkGo.<String>get(Api.NEW_DUST_STATUS_BY_ID)
                .tag(this)
                .params("id", id);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // If parsing throws, result stays null and the method returns without a toast, so
                // the views keep whatever they showed before.
                DustMonitorModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), DustMonitorModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    return;
                }
                // 200 is treated as success. A null data object then updates nothing and shows no
                // message, while any other code passes the server's code and msg to the shared
                // toast helper.
                if (result.code == 200) {
                    if (result.data != null) {
                        setDeviceInfo(result.data);
                    }
                } else {
                    EmpApplication.showCodeToast(DustMonitorActivity.this, result.code, result.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback handles the error first, then the application helper shows a
                // message built from the failed response.
                super.onError(response);
                EmpApplication.showResultToast(DustMonitorActivity.this, response);
            }
        });
    }

    /**
     * Writes each field of the device record into its view, clearing the text when the string is
     * null or empty. Units are appended to the raw string, so "35" is shown as "35μg/m³".
     */
    private void setDeviceInfo(MonitorList data) {
        // 设备名称
        if (!TextUtils.isEmpty(data.deviceName)) {
            tvPn.setText(data.deviceName);
        } else {
            tvPn.setText("");
        }

        // 设备编号
        if (!TextUtils.isEmpty(data.deviceSn)) {
            tvDevice.setText(data.deviceSn);
        } else {
            tvDevice.setText("");
        }

        // 更新时间
        if (!TextUtils.isEmpty(data.updateDate)) {
            tvUd.setText(data.updateDate);
        } else {
            tvUd.setText("");
        }

        // PM2.5
        if (!TextUtils.isEmpty(data.fineParticulateMatter)) {
            tv25.setText(data.fineParticulateMatter + "μg/m³");
            if (!TextUtils.isEmpty(data.fineParticulateMatterWarning)) {
                if (Utils.toDouble(data.fineParticulateMatter) <
                        Utils.toDouble(data.fineParticulateMatterWarning)) {
                    tv25.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tv25.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tv25.setText("");
        }

        // PM10
        if (!TextUtils.isEmpty(data.respirableParticles)) {
            tvPm10.setText(data.respirableParticles + "μg/m³");
            if (!TextUtils.isEmpty(data.respirableParticlesWarning)) {
                if (Utils.toDouble(data.respirableParticles) <
                        Utils.toDouble(data.respirableParticlesWarning)) {
                    tvPm10.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvPm10.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvPm10.setText("");
        }

        // 风速
        if (!TextUtils.isEmpty(data.windSpeed)) {
            // Wind speed, temperature, noise and humidity below follow the same rule (below the
            // warning is green, otherwise red), each with its own unit.
            tvWs.setText(data.windSpeed + "m/s");
            if (!TextUtils.isEmpty(data.windSpeedWarning)) {
                if (Utils.toDouble(data.windSpeed) <
                        Utils.toDouble(data.windSpeedWarning)) {
                    tvWs.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvWs.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvWs.setText("");
        }

        // 温度
        if (!TextUtils.isEmpty(data.temperature)) {
            tvTemp.setText(data.temperature + "℃");
            if (!TextUtils.isEmpty(data.temperatureWarning)) {
                if (Utils.toDouble(data.temperature) <
                        Utils.toDouble(data.temperatureWarning)) {
                    tvTemp.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvTemp.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvTemp.setText("");
        }

        // 噪声
        if (!TextUtils.isEmpty(data.noise)) {
            tvNoise.setText(data.noise + "dB");
            if (!TextUtils.isEmpty(data.noiseWarning)) {
                if (Utils.toDouble(data.noise) <
                        Utils.toDouble(data.noiseWarning)) {
                    tvNoise.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvNoise.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvNoise.setText("");
        }

        // 湿度
        if (!TextUtils.isEmpty(data.humidity)) {
            tvHumidity.setText(data.humidity + "%RH");
            if (!TextUtils.isEmpty(data.humidityWarning)) {
                if (Utils.toDouble(data.humidity) <
                        Utils.toDouble(data.humidityWarning)) {
                    tvHumidity.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvHumidity.setTextColor(getResources().getColor(R.color.red));
                }
            }
        } else {
            tvHumidity.setText("");
        }

        // 风向
        if (!TextUtils.isEmpty(data.windDirection)) {
            // Wind direction is shown exactly as received, with no unit and no color check.
            tvWd.setText(data.windDirection);
        } else {
            tvWd.setText("");
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
