/*
 * Lists a project's spray devices and opens the settings screen for the one that is tapped.
 * onCreate configures DeviceCurrencyAdapter with activity type 1, attaches an item click listener
 * and requests the list for the projectId extra. The response's sprayList goes straight into the
 * adapter. Nothing is cached, and there is no refresh, paging or empty-state view, so the list
 * shown is whatever the last successful request returned.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.DeviceCurrencyAdapter;
import com.torremex.emp.model.DeviceCurrency;
import com.torremex.emp.model.DeviceCurrencyModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 项目的喷淋设备列表，点一台进入喷淋设置
 */
public class RainSprayActivity extends BaseActivity {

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
    @BindView(R.id.rl_rain)
    RecyclerView rlRain;

    private DeviceCurrencyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_spray);
        ButterKnife.bind(this);
        titleTv.setText("喷淋设备");
        adapter = new DeviceCurrencyAdapter(this);
        adapter.setActivityType(1);
        rlRain.setLayoutManager(new FullyLinearLayoutManager(this));
        rlRain.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency data) {
                // Taps on rows with no data are ignored. Otherwise the device's id and deviceSn
                // are passed on to DustMonitorSettingActivity.
                if (data != null)
                    DustMonitorSettingActivity.startActivity(RainSprayActivity.this, data.id, data.deviceSn);
            }
        });
        // projectId is not stored in a field; it is read from the intent once here and used only
        // for this request.
        getRsList(getIntent().getStringExtra("projectId"));
    }

    private void getRsList(String projectId) {
        // Nothing is requested while Global.isLogin is false, which leaves the list empty.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_RAIN_SPRAY_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed leaves model null and the current list
                        // untouched.
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(RainSprayActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.sprayList != null) {
                            adapter.setItems(model.data.sprayList);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The base callback runs first, and then the failure is reported as a
                        // toast.
                        EmpApplication.showResultToast(RainSprayActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Sets the projectId extra that onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, RainSprayActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
