/*
 * Lists the dust monitoring devices of one project in a paged, pull-to-refresh list and opens
 * DustMonitorActivity for a tapped device. onCreate reads the project name and id from the intent,
 * binds the views, sets up the list in initView and loads the first page through refresh. Refresh
 * and load-more both go through getDmList, which requests 15 devices per page and then replaces or
 * extends mlList before handing it to the adapter. pageNum is the shared cursor: refresh resets it
 * to 1 and load-more advances it before each request.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.MonitorListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.MonitorList;
import com.torremex.emp.model.MonitorListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class DustMonitorListActivity extends BaseActivity {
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
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_ml_list)
    XRecyclerView xlMlList;

    /**
     * The page last requested. Load-more increments it before sending, so it already names that
     * page while the reply is pending.
     */
    public int pageNum = 1;
    private MonitorListAdapter mlAdapter;
    /**
     * Rows gathered across pages. The adapter receives this same list after every successful page.
     */
    private List<MonitorList> mlList = new ArrayList<>();
    /**
     * projectName becomes the screen title; projectId is sent with every page request.
     */
    private String projectName, projectId;

    public static void startActivity(Context context, String projectName, String projectId) {
        Intent intent = new Intent(context, DustMonitorListActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dust_monitor_list);
        projectName = getIntent().getStringExtra("projectName");
        projectId = getIntent().getStringExtra("projectId");
        // Extras are read before binding, but initView has to run after bind because it uses
        // titleTv and the list view.
        ButterKnife.bind(this);
        initView();
        refresh();
    }

    private void initView() {
        titleTv.setText(projectName);

        mlAdapter = new MonitorListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlMlList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlMlList);
        xlMlList.setAdapter(mlAdapter);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // The divider drawable is added as an item decoration, so it draws between rows without
        // changing the adapter's items.
        xlMlList.addItemDecoration(xlMlList.new DividerItemDecoration(divider));

        // 设置刷新、加载更多的监听
        xlMlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The cursor advances first, so after pages 1 and 2 have loaded, the next call
                // asks for page 3.
                pageNum++;
                getDmList(pageNum, false, true);
            }
        });

        // item点击
        mlAdapter.setOnItemClickListener(new MonitorListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorList data) {
                if (data != null) {
                    // Only the device id is passed on; the detail screen fetches that device's
                    // readings itself.
                    DustMonitorActivity.startActivity(DustMonitorListActivity.this, data.id);
                }
            }
        });

        // Tapping the empty state asks the list itself to refresh, the same path a pull-down
        // takes.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlMlList.refresh();
            }
        });
        // The screen starts in the empty state and switches to content only when a refreshed page
        // returns at least one device.
        loadingLayout.showEmpty();
    }

    // 获取项目下所有扬尘设备
    private void getDmList(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        // Page size is fixed at 15 here, and the end-of-paging check below compares against the
        // same number.
        GetRequest<String> request = OkGo.<String>get(Api.PRO_PROJECT_HJYG_GPS_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("pageNum", pageNum)
                .params("pageSize", 15);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The list's spinner stops before parsing, so it ends even when the body fails to
                // parse or the code is not 200.
                if (isRefresh) {
                    xlMlList.refreshComplete();
                } else {
                    xlMlList.loadMoreComplete();
                }
                MonitorListModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), MonitorListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // A refresh always replaces the list, showing the empty state when no devices
                    // come back; a load-more only adds a non-empty list.
                    if (result.data != null && result.data.dustList != null && (isRefresh || result.data.dustList.size() > 0)) {
                        int size = result.data.dustList.size();
                        if (isRefresh) {
                            mlList.clear();
                            if (size == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                        }
                        mlList.addAll(result.data.dustList);
                        // A page shorter than 15 ends paging. With 40 devices, pages 1 and 2
                        // return 15 each and page 3 returns 10, which turns load-more off.
                        if (size != 15) {
                            xlMlList.setNoMore(true);
                        }
                        mlAdapter.setItems(mlList);
                    }
                } else {
                    EmpApplication.showCodeToast(DustMonitorListActivity.this, result.code, result.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a failed request the matching spinner is stopped, and the rows and pageNum
                // are left as they were.
                if (isRefresh) {
                    xlMlList.refreshComplete();
                } else {
                    xlMlList.loadMoreComplete();
                }
                EmpApplication.showResultToast(DustMonitorListActivity.this, response);
            }
        });
    }

    private void refresh() {
        // Resets the cursor so the next load-more after a refresh asks for page 2.
        pageNum = 1;
        getDmList(pageNum, true, true);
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
