/*
 * Shows the cargo elevators of one project in a pull-to-refresh list, with the project id read
 * from the hosting activity's "projectId" intent extra. onCreateView binds the views and calls
 * initView, which sets up the adapter and listeners and starts in the empty state. It then calls
 * getCeList for the first fetch, and a pull-to-refresh or a tap on the empty view runs the same
 * fetch again. A successful response replaces the contents of the shared list and hands it to the
 * adapter. Tapping an item opens the elevator detail screen with that item's id.
 */
package com.torremex.emp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.CargoElevatorActivity;
import com.torremex.emp.activity.CargoElevatorDetailActivity;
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
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 升降机列表
 */
public class NewCargoElevatorFragment extends BaseFragment {

    private View mView;
    private String projectId;
    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    /**
     * One list instance is kept for the fragment's life: each successful fetch clears and refills
     * it and passes the same object to the adapter again.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    @BindView(R.id.rl_elevator)
    RecyclerView rlElevator;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Opens the elevator list screen, CargoElevatorActivity, which reads the same "projectId" extra
     * from its Intent.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, CargoElevatorActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_cargo_elevator, container, false);
        // Binding has to come before initView and getCeList, because the three annotated view
        // fields stay null until ButterKnife assigns them here.
        ButterKnife.bind(this, mView);
        // The id comes from the activity's intent, not from fragment arguments, so the hosting
        // activity must be started with a "projectId" extra, as startActivity above does.
        projectId = getActivity().getIntent().getStringExtra("projectId");
        initView();
        getCeList();
        return mView;
    }

    private void initView() {
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        rlElevator.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlElevator.setAdapter(deviceCurrencyAdapter);
        rlElevator.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(3);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency outletMonitor) {
                if(outletMonitor != null){
                    CargoElevatorDetailActivity.startActivity(getActivity(), outletMonitor.id);
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is switched off because the request sends no page parameters; pulling down is
        // the only way to reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getCeList();
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCeList();
            }
        });
        // The empty state is shown until a successful response with at least one elevator calls
        // showContent.
        loadingLayout.showEmpty();
    }

    private void getCeList() {
        // Without a login no request is sent and the list and loading state stay as they were.
        if (!Global.isLogin)
            return;

        // Tagging the request with this fragment lets OkGo cancel it by tag.
        GetRequest getRequest = OkGo.get(Api.FIND_CARGO_ELEVATOR_LIST).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh header is finished before parsing, so it stops even when the body
                // cannot be parsed or the code is not 200.
                refreshLayout.finishRefresh();
                DeviceCurrencyModel result = null;
                try {
                    // A body that fails to parse is only logged; result stays null and the screen
                    // is left unchanged.
                    result = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    // Only code 200 updates the list; any other code shows a toast built from the
                    // code and message and keeps the old items.
                    if (result.code == 200) {
                        // A 200 response with no data or no elevatorList changes neither the items
                        // nor the empty/content state.
                        if (result.data != null && result.data.elevatorList != null) {
                            if (result.data.elevatorList.size() == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            // Clearing before adding replaces the items rather than appending:
                            // with 3 shown and 5 returned, the list ends with exactly those 5.
                            list.clear();
                            list.addAll(result.data.elevatorList);
                            deviceCurrencyAdapter.setItems(list);
                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The refresh header is stopped on network errors too, so a failed pull does not
                // leave it spinning.
                refreshLayout.finishRefresh();
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }

}
