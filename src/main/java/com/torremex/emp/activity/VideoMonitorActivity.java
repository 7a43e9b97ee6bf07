/*
 * Shows the video-monitor list screen: a title, a back button and a RecyclerView of DeviceCurrency
 * items. onCreate binds the views, then initView creates and configures the adapter, and initData
 * fills it with five default-constructed items. initView must run before initData, because
 * initData hands items to the adapter that initView creates.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.adapter.DeviceCurrencyAdapter;
import com.torremex.emp.model.DeviceCurrency;
import com.torremex.emp.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

// 视频监控列表页
public class VideoMonitorActivity extends BaseActivity {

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
    @BindView(R.id.rl_video)
    RecyclerView rlVideo;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;

    private List<DeviceCurrency> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor);

        // 绑定属性和事件
        ButterKnife.bind(this);

        // Order matters: initData calls setItems on the adapter, which is null until initView
        // assigns it.
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("视频监控");

        deviceCurrencyAdapter = new DeviceCurrencyAdapter(this);
        rlVideo.setLayoutManager(new FullyLinearLayoutManager(this));
        rlVideo.setAdapter(deviceCurrencyAdapter);
        // 设置item动画
        rlVideo.setItemAnimator(new DefaultItemAnimator());
        // Passes 2 as the adapter's activity type; DeviceCurrencyAdapter decides what that value
        // changes.
        deviceCurrencyAdapter.setActivityType(2);

        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency deviceCurrency) {

            }
        });
    }

    private void initData() {
        // Adds five items built with the no-argument constructor, so the adapter receives exactly
        // five entries.
        for (int i = 0; i < 5; i++) {
            list.add(new DeviceCurrency());
        }
        deviceCurrencyAdapter.setItems(list);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back container is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Puts no extras, since onCreate reads nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VideoMonitorActivity.class);
        context.startActivity(intent);
    }
}
