/*
 * Lists the recordings stored on a camera device for the current day and opens playback for the
 * one tapped. onCreate reads the camera info from the intent, builds the adapter with a click
 * handler and shows the empty state. It starts search only when camera info is present. search
 * queries the device through EZOpenSDK on a background thread and posts the outcome back to the UI
 * thread.
 */
package com.torremex.emp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.adapter.EzPlayBackListAdapter;
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.SelfCameraInfo;
import com.torremex.emp.utils.ToastUtil;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 萤石摄像头今天的设备录像列表，点一段进入回放
 */
public class EZPlayBackListActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private SelfCameraInfo cameraInfo;
    private EzPlayBackListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // The same extra key is used to forward cameraInfo to EZPlayBackActivity below. With no
        // extra, cameraInfo is null, no search runs and the screen stays empty.
        cameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        titleTv.setText("录像回放");
        adapter = new EzPlayBackListAdapter(this, new MyClickListener() {
            @Override
            public void MyClickListeners(View view, int position) {
                EZDeviceRecordFile file = adapter.getItems().get(position);
                // The chosen file's start and stop times are sent as text in the pattern
                // yyyy-MM-dd HH:mm:ss, formatted in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Intent intent = new Intent(EZPlayBackListActivity.this, EZPlayBackActivity.class);
                intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                intent.putExtra("startTime", format.format(file.getStartTime().getTime()));
                intent.putExtra("endTime", format.format(file.getStopTime().getTime()));
                startActivity(intent);
            }
        });
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.setAdapter(adapter);
        loadingLayout.showEmpty();
        if (cameraInfo != null) search();
    }

    private void search() {
        // The search window runs from midnight of the current day, with hours, minutes and seconds
        // zeroed, to the moment search is called.
        final Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        final Calendar end = Calendar.getInstance();
        // The SDK call runs on a separate thread so the UI thread does not wait on it. Views are
        // touched only inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                List<EZDeviceRecordFile> files = null;
                try {
                    files = EZOpenSDK.getInstance().searchRecordFileFromDevice(cameraInfo.deviceSerial, cameraInfo.cameraNo, start, end);
                } catch (BaseException e) {
                    error = e.getMessage();
                }
                // Copied into final locals so that the inner Runnable can capture them.
                final String msg = error;
                final List<EZDeviceRecordFile> result = files;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been closed while the search ran, and in that case
                        // the results are dropped.
                        if (isFinishing()) return;
                        if (msg != null) ToastUtil.show(EZPlayBackListActivity.this, msg);
                        // An error shows a toast. A null or empty result leaves the empty state as
                        // it was, with no message of its own.
                        if (result != null && !result.isEmpty()) {
                            adapter.setItems(result);
                            loadingLayout.showContent();
                        }
                    }
                });
            }
        }).start();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }
}
