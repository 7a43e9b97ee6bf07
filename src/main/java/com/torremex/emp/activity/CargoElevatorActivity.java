/*
 * Shows the cargo elevators of one project in a pull-to-refresh list. onCreate reads the projectId
 * extra, binds the views, and sets up the adapter, refresh header and empty-view retry in
 * initView, then runs the first fetch. getCeList is the one loader behind the first load,
 * pull-to-refresh and a tap on the empty view: it sends projectId, parses the JSON body into
 * DeviceCurrencyModel and refills the shared list handed to the adapter. Tapping a row opens
 * CargoElevatorDetailActivity with that row's id, and the static startActivity is how callers
 * supply projectId.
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
 * 人货电梯列表
 */
public class CargoElevatorActivity extends BaseActivity {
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
    @BindView(R.id.rl_elevator)
    RecyclerView rlElevator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Read from the launching intent; getStringExtra gives null when the caller did not put the
     * extra, and that null is still passed as the request parameter.
     */
    private String projectId;
    /**
     * One list instance kept for the activity's life: each successful load clears and refills it,
     * so the adapter always receives the same object.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private DeviceCurrencyAdapter deviceCurrencyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_elevator);
        projectId = getIntent().getStringExtra("projectId");
        // Binding needs the content view set just above, and initView below uses the bound fields,
        // so this order cannot change.
        ButterKnife.bind(this);
        initView();
        // First load. Later loads come only from pull-to-refresh or from a tap on the empty view.
        getCeList();
    }

    private void initView() {
        titleTv.setText("人货电梯");
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(this);
        rlElevator.setLayoutManager(new FullyLinearLayoutManager(this));
        rlElevator.setAdapter(deviceCurrencyAdapter);
        rlElevator.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(3);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency deviceCurrency) {
                // Rows without an item are ignored, so no detail screen opens with a missing id.
                if (deviceCurrency != null) {
                    CargoElevatorDetailActivity.startActivity(CargoElevatorActivity.this, deviceCurrency.id);
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Each request returns the whole list at once, so only pull-down refresh is enabled, and
        // it reloads everything.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCeList();
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCeList();
            }
        });
        // The empty view stays up until a response arrives with a non-empty list. Tapping it
        // retries through getCeList.
        loadingLayout.showEmpty();
    }

    private void getCeList() {
        // When not logged in, no request is sent, and the list and loading layout keep their
        // current state.
        if (!Global.isLogin) {
            return;
        }
        // tag(this) marks the request with this activity, so OkGo calls that cancel by tag can
        // find it.
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(CargoElevatorActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh spinner is stopped before parsing, so it ends whatever the
                        // body holds.
                        refreshLayout.finishRefresh();
                        DeviceCurrencyModel deviceCurrencyModel = null;
                        // A body that fails to parse is caught here. The model stays null and the
                        // checks below then do nothing.
                        try {
                            deviceCurrencyModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (deviceCurrencyModel != null) {
                            if (deviceCurrencyModel.code == 200) {
                                if (deviceCurrencyModel.data != null) {
                                    if (deviceCurrencyModel.data.elevatorList != null) {
                                        // Example: an empty elevatorList shows the empty view and
                                        // clears the adapter, while a list of 3 shows the content
                                        // with those 3 rows. A null data or null list leaves the
                                        // screen unchanged.
                                        if (deviceCurrencyModel.data.elevatorList.size() == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                        list.clear();
                                        list.addAll(deviceCurrencyModel.data.elevatorList);
                                        deviceCurrencyAdapter.setItems(list);
                                    }
                                }
                            } else {
                                // Any code other than 200 only shows a toast built from the code
                                // and msg; the current rows stay.
                                EmpApplication.showCodeToast(CargoElevatorActivity.this, deviceCurrencyModel.code, deviceCurrencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's own error handling runs first, then the spinner is
                        // stopped and the failure is shown as a toast.
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        EmpApplication.showResultToast(CargoElevatorActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Entry point for other screens; it puts the project id under the same "projectId" key that
     * onCreate reads.
     */
    public static void startActivity(final Context context, final String projectId) {
        Intent intent = new Intent(context, CargoElevatorActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
