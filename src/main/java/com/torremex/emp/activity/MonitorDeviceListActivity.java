/*
 * Shows the camera devices of one project in a pull-to-refresh list. startActivity passes
 * projectId, and onCreate stores it, binds views, sets up the list in initView and sends the first
 * requestDeviceList. Each successful response replaces the activity's list, hands it to the
 * adapter and switches loadingLayout between content and empty. Pull-to-refresh and a tap on the
 * empty view both send the same request again. Tapping a device of type "1" opens
 * EZCameraListActivity when openPlatform is "0", and MonitorVideoGridActivity otherwise.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.torremex.emp.adapter.MonitorDeviceListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.MonitorDevice;
import com.torremex.emp.model.MonitorDeviceListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 监控设备列表
 */

public class MonitorDeviceListActivity extends BaseActivity {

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
    @BindView(R.id.device_recyclerview)
    XRecyclerView deviceRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Taken straight from the intent; if the extra is missing, the request still goes out with
     * this null value.
     */
    private String projectId;

    private MonitorDeviceListAdapter monitorDeviceListAdapter;
    /**
     * Owned by the activity and handed to the adapter; each success clears and refills it, and
     * onError checks it to decide whether to show the empty view.
     */
    private List<MonitorDevice> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_device_list);
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the callbacks use deviceRecyclerview, the adapter and
        // loadingLayout.
        requestDeviceList();
    }

    private void initView() {
        titleTv.setText("设备列表");
        monitorDeviceListAdapter = new MonitorDeviceListAdapter(this);
        deviceRecyclerview.setAdapter(monitorDeviceListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable deviver = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // deviceRecyclerview instance.
        RecyclerView.ItemDecoration decoration = deviceRecyclerview.new DividerItemDecoration(
                deviver);
        deviceRecyclerview.addItemDecoration(decoration);
        deviceRecyclerview.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(deviceRecyclerview);
        // Loading more is turned off after the shared attributes are applied, so onLoadMore stays
        // empty and the whole list comes from one request with no paging.
        deviceRecyclerview.setLoadingMoreEnabled(false);
        deviceRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestDeviceList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        monitorDeviceListAdapter.setOnItemClickListener(new MonitorDeviceListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorDevice data) {
                if (data != null) {
                    // Only type "1" reacts. openPlatform "0" goes to EZCameraListActivity, while
                    // any other value, null included, goes to MonitorVideoGridActivity; both
                    // receive data.id.
                    if ("1".equals(data.type)) { //视频监控
                        if ("0".equals(data.openPlatform)) {
                            EZCameraListActivity.startActivity(MonitorDeviceListActivity.this, data.id);
                        } else {
                            MonitorVideoGridActivity.startActivity(MonitorDeviceListActivity.this, data.id);
                        }
                    }
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() reaches requestDeviceList through onRefresh, so retrying from the
                // empty view follows the pull-to-refresh path.
                deviceRecyclerview.refresh();
            }
        });
        // The loading view stays up until a response switches it to content or empty.
        loadingLayout.showLoading();
    }

    private void requestDeviceList() {
        OkGo.<String>get(Api.GET_DEVICE_CAMERA_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called first in both callbacks so the refresh header stops whatever the
                        // outcome.
                        deviceRecyclerview.refreshComplete();
                        MonitorDeviceListModel monitorDeviceListModel = null;
                        try {
                            monitorDeviceListModel = FastJsonUtils.parseObject(response.body(), MonitorDeviceListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (monitorDeviceListModel != null) {
                            if (monitorDeviceListModel.code == 200) {
                                // Missing data, a missing list and an empty list all lead to the
                                // empty view; for example, a 200 reply with an empty list clears
                                // the rows and shows it.
                                if (monitorDeviceListModel.data != null && monitorDeviceListModel.data.list != null && monitorDeviceListModel.data.list.size() > 0) {
                                    loadingLayout.showContent();
                                    // Clearing and refilling the same list means the adapter
                                    // always gets the one instance this activity owns.
                                    list.clear();
                                    list.addAll(monitorDeviceListModel.data.list);
                                    monitorDeviceListAdapter.setItems(list);
                                } else {
                                    list.clear();
                                    monitorDeviceListAdapter.setItems(list);
                                    loadingLayout.showEmpty();
                                }
                            } else {
                                // On a non-200 code only a toast appears; the list and
                                // loadingLayout keep their current state, which is still loading
                                // on the first request.
                                EmpApplication.showCodeToast(MonitorDeviceListActivity.this, monitorDeviceListModel.code, monitorDeviceListModel.msg); 
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        deviceRecyclerview.refreshComplete();
                        EmpApplication.showResultToast(MonitorDeviceListActivity.this, response);
                        // Rows already loaded stay on screen after a failure; the empty view, with
                        // its tap-to-retry, appears only when nothing has loaded yet.
                        if (list.isEmpty()) {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // layout_right is wired for clicks but does nothing here.
                break;
        }
    }

    /**
     * 跳转至设备列表
     *
     * @param context
     */
    public static void startActivity(Context context, String projectId) {
        // projectId is passed as is and read back in onCreate under the same key.
        Intent intent = new Intent(context, MonitorDeviceListActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
