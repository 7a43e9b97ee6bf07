/*
 * Shows the attendance devices of one project in a pull-to-refresh list and opens a detail screen
 * when a row is tapped. The project id arrives as an intent extra, which startActivity writes
 * under the same key that onCreate reads. After binding, initView wires up the adapter, the
 * refresh header and the empty-state retry. getAmList runs once at start and again on each pull or
 * empty-state tap. Each successful response replaces the rows in list and hands them to the
 * adapter, while the loading layout switches between its empty and content views.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.torremex.emp.loadinglayout.LoadingLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤机
 *
 */

public class AttendanceMachineActivity extends BaseActivity {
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
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;

    /**
     * Holds the rows last loaded; the same instance is cleared and refilled on each successful
     * response rather than replaced.
     */
    private List<DeviceCurrency> list = new ArrayList<>();

    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_machine);
        projectId = getIntent().getStringExtra("projectId");
        // Binding must come before initView, which touches the bound views. The first request
        // starts only after the adapter and refresh layout are set up, because its callback uses
        // both.
        ButterKnife.bind(this);
        initView();
        getAmList();
    }

    private void initView() {
        titleTv.setText("考勤机");
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(this);
        rlMachine.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMachine.setAdapter(deviceCurrencyAdapter);
        rlMachine.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(4);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, DeviceCurrency data) {
                // Rows without data are ignored; otherwise the detail screen receives the row's
                // id.
                if (data != null) {
                    AttendanceMachineDetailActivity.startActivity(AttendanceMachineActivity.this, data.id);
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is used; the whole list comes back in one response, so no paging is
        // requested.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAmList();
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAmList();
            }
        });
        // The empty view stays until a response arrives that contains rows.
        loadingLayout.showEmpty();

    }

    /**
     * 查询考勤机列表
     */
    private void getAmList() {
        // Without a login no request is sent.
        if (!Global.isLogin) {
            return;
        }

        // The request is tagged with this activity so OkGo can cancel it by tag.
        OkGo.<String>get(Api.FIND_ATTENDANCE_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stopping the refresh animation first means it ends on every outcome
                        // below, including an unparsable body.
                        refreshLayout.finishRefresh();
                        DeviceCurrencyModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parse failure, a non-200 code or a missing list leaves the current
                        // rows and view state untouched; only the non-200 case shows a toast.
                        if (model == null) {
                            return;
                        }
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(AttendanceMachineActivity.this, model.code, model.msg);
                            return;
                        }
                        if (model.data == null || model.data.attendancelist == null) {
                            return;
                        }
                        // For example, three devices switch to the content view and leave list
                        // holding exactly those three; zero devices switch to the empty view and
                        // leave list cleared.
                        if (model.data.attendancelist.size() == 0) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                        list.clear();
                        list.addAll(model.data.attendancelist);
                        deviceCurrencyAdapter.setItems(list);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The refresh animation is stopped here too, since onSuccess does not run
                        // on failure.
                        refreshLayout.finishRefresh();
                        EmpApplication.showResultToast(AttendanceMachineActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back area has a handler; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Static entry point, so callers need not know the extra's key.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, AttendanceMachineActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
