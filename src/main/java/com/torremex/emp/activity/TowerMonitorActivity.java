/*
 * Lists the tower monitors of one project in a pull-to-refresh RecyclerView and opens the detail
 * screen for a tapped row. onCreate reads the project id from the launching intent, binds the
 * views, sets up the list, the refresh header and the empty view in initView, then calls
 * getTdList. The same getTdList runs again on pull-to-refresh and when the empty view is tapped.
 * Each successful response replaces the contents of the shared list field and hands it to the
 * adapter, while the LoadingLayout switches between its empty and content states by item count.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 塔吊列表
 */
public class TowerMonitorActivity extends BaseActivity {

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
    @BindView(R.id.rl_tower)
    RecyclerView rlTower;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Project id taken from the "projectId" intent extra and sent unchanged as the request
     * parameter, so it is null if the activity was started without that extra.
     */
    private String projectId;
    private TowerMonitorAdapter monitorAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful load, so a
     * refresh replaces rows instead of appending them.
     */
    private List<TowerMonitor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tower_monitor);
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        // initView must run before getTdList, because the response callback uses refreshLayout,
        // loadingLayout and monitorAdapter.
        initView();
        getTdList();
    }

    private void initView() {
        titleTv.setText("塔吊");

        monitorAdapter = new TowerMonitorAdapter(this);
        rlTower.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTower.setAdapter(monitorAdapter);
        rlTower.setItemAnimator(new DefaultItemAnimator());
        monitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitor towerMonitor) {
                if (null != towerMonitor) {
                    // A click on a null item is ignored; otherwise the item's id becomes the "id"
                    // extra that TowerMonitorDetailActivity reads.
                    TowerMonitorDetailActivity.startActivity(TowerMonitorActivity.this, towerMonitor.id);
                }
            }
        });

        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used; load-more is turned off, so the footer set above never
        // triggers a request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTdList();
            }
        });

        //空布局按钮
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTdList();
            }
        });
        // The empty state is shown from the start and stays until a response with at least one
        // tower calls showContent.
        loadingLayout.showEmpty();
    }

    //获取塔吊列表
    private void getTdList() {
        // Without a login no request is sent and the list, the empty view and the refresh header
        // stay as they are.
        if (!Global.isLogin) return;

        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped before parsing, so it ends whatever the
                        // body contains.
                        refreshLayout.finishRefresh();
                        TowerMonitorModel model = null;
                        try {
                            // A body that fails to parse is logged and leaves model null, which
                            // skips every update below.
                            model = FastJsonUtils.parseObject(response.body(), TowerMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // A missing data object or tower list leaves both the list and the
                                // LoadingLayout unchanged. For example, three towers give
                                // showContent and three rows, while zero towers give showEmpty and
                                // an empty list passed to the adapter.
                                if (null != model.data && null != model.data.towerList) {
                                    if (model.data.towerList.size() == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.clear();
                                    list.addAll(model.data.towerList);
                                    monitorAdapter.setItems(list);
                                }
                            } else {
                                // Any code other than 200 shows a toast built from the server's
                                // code and message, and the rows from the last load stay on
                                // screen.
                                EmpApplication.showCodeToast(TowerMonitorActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures also stop the refresh indicator, after the callback's own error
                        // handling, and then report the response in a toast.
                        refreshLayout.finishRefresh();
                        EmpApplication.showResultToast(TowerMonitorActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back layout is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Launches the list for one project; the extra key must match the one onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, TowerMonitorActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
