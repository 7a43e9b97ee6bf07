/*
 * Shows the tower monitors of one project in a pull-to-refresh list, with the project id read from
 * the hosting activity's "projectId" intent extra. onCreateView binds the views and calls
 * initView, which sets up the adapter, refresh and empty-view listeners and starts in the empty
 * state. It then calls getTdList for the first fetch, and both listeners run that same fetch
 * again. A successful response replaces the shared list and passes it to the adapter, and tapping
 * an item opens the monitor detail screen with its id.
 */
package com.torremex.emp.fragment;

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
import com.torremex.emp.activity.TowerMonitorDetailActivity;
import com.torremex.emp.adapter.TowerMonitorAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TowerMonitor;
import com.torremex.emp.model.TowerMonitorModel;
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

public class NewTowerMonitorFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String projectId;
    private View mView;
    @BindView(R.id.rl_tower)
    RecyclerView rlTower;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused for every fetch: each successful response clears and refills it, and the same
     * instance goes back to the adapter.
     */
    private List<TowerMonitor> list = new ArrayList<>();
    private TowerMonitorAdapter monitorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_new_tower_monitor, container, false);
        // The id comes from the activity's intent, not from fragment arguments, so the host
        // activity must have been started with a "projectId" extra.
        projectId = getActivity().getIntent().getStringExtra("projectId");
        ButterKnife.bind(this, mView);
        // initView and getTdList need the bound view fields, so they run only after
        // ButterKnife.bind.
        initView();
        getTdList();
        return mView;
    }


    private void initView() {
        monitorAdapter = new TowerMonitorAdapter(getActivity());
        rlTower.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlTower.setAdapter(monitorAdapter);
        rlTower.setItemAnimator(new DefaultItemAnimator());
        monitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitor item) {
                if(item != null){
                    TowerMonitorDetailActivity.startActivity(getActivity(), item.id);
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is off because the request sends no paging parameters; a pull always fetches
        // the whole request again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getTdList();
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTdList();
            }
        });
        // The empty state stays until a successful response with at least one tower calls
        // showContent.
        loadingLayout.showEmpty();
    }


    private void getTdList() {

        // Without a login nothing is requested and the current items and state are kept.
        if (!Global.isLogin)
            return;

        // Tagging the request with this fragment lets OkGo cancel it by tag.
        GetRequest getRequest = OkGo.get(Api.FIND_TOWER_MONITOR_LIST).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh header is finished first, so it stops even when parsing fails or the
                // code is not 200.
                refreshLayout.finishRefresh();
                TowerMonitorModel result = null;
                try {
                    // A parse failure is only logged, leaving result null, so nothing else on the
                    // screen changes.
                    result = FastJsonUtils.parseObject(response.body(), TowerMonitorModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    // Only code 200 updates the list; other codes show a toast with the code and
                    // message and keep the old items.
                    if (result.code == 200) {
                        // A 200 response without data or towerList leaves both the items and the
                        // empty/content state as they were.
                        if (result.data != null && result.data.towerList != null) {
                            if (result.data.towerList.size() == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            // Clear-then-add replaces the contents: with 4 shown and 2 returned,
                            // the adapter is left with those 2.
                            list.clear();
                            list.addAll(result.data.towerList);
                            monitorAdapter.setItems(list);
                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors also finish the refresh header before the error toast is shown.
                refreshLayout.finishRefresh();
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }
}
