/*
 * Pages through registration or health-check records for one project and the current enterprise,
 * choosing the endpoint and the type from the mode. onCreate sets up the XRecyclerView with
 * pull-to-refresh and load-more. Both call doRequest with the shared pageNum, and tapping the
 * empty view starts a refresh. Pages of 15 are appended to list, which is handed to the adapter
 * whole, and a short page marks the end.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.DefenseStatisticsAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DefenseStatistics;
import com.torremex.emp.model.DefenseStatisticsModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 疫情防控统计名单：模式1-3为登记的今日、累计、异常，4-6为体检的今日、累计、异常
 */
public class DefenseStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    private String[] titles = {"今日登记", "累计登记", "登记异常", "今日体检", "累计体检", "体检异常"};
    private int mode;
    private String projectId;
    /**
     * A 1-based page cursor shared by refresh and load-more. It is advanced before a load-more
     * request and rolled back if that request fails.
     */
    private int pageNum = 1;
    private List<DefenseStatistics> list = new ArrayList<>();
    private DefenseStatisticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_xlist);
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("mode", 1);
        projectId = getIntent().getStringExtra("projectId");
        if (mode >= 1 && mode <= titles.length) titleTv.setText(titles[mode - 1]);
        adapter = new DefenseStatisticsAdapter(this);
        // The adapter gets the raw mode (1-6), not the type value sent to the server.
        adapter.setActivityFlag(mode);
        xlList.setLayoutManager(new LinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setAdapter(adapter);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and the list is cleared when the response
                // succeeds.
                pageNum = 1;
                doRequest(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                doRequest(false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });
        loadingLayout.showEmpty();
        doRequest(true);
    }

    private void doRequest(final boolean isRefresh) {
        if (!Global.isLogin) return;
        // Modes above 3 use the health endpoint and send mode - 3 as type. Other modes use the
        // registration endpoint with the mode itself. Mode 5 sends type 2 to
        // GET_REWORK_HEALTH_BY_TYPE, and mode 2 sends type 2 to GET_REWORK_STRATION_TYPE.
        OkGo.<String>get(mode > 3 ? Api.GET_REWORK_HEALTH_BY_TYPE : Api.GET_REWORK_STRATION_TYPE)
                .tag(this)
                .params("projectId", projectId)
                .params("entId", Global.netUserData.entId)
                .params("type", mode > 3 ? mode - 3 : mode)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped before parsing, so it ends
                        // even if the body cannot be read.
                        if (isRefresh) xlList.refreshComplete();
                        else xlList.loadMoreComplete();
                        DefenseStatisticsModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DefenseStatisticsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(DefenseStatisticsActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.list != null) {
                            if (isRefresh) list.clear();
                            list.addAll(model.data.list);
                            // A page with fewer than 15 items is treated as the last one. For
                            // example, 40 records arrive as 15, 15 and 10, and the third call
                            // stops further load-more.
                            if (model.data.list.size() < 15) xlList.setNoMore(true);
                            // The whole accumulated list is passed each time, so the adapter shows
                            // pages 1 through pageNum.
                            adapter.setItems(list);
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) xlList.refreshComplete();
                        else xlList.loadMoreComplete();
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again. A failed refresh leaves pageNum at 1.
                        if (!isRefresh) pageNum--;
                        EmpApplication.showResultToast(DefenseStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Only a mode from 1 to 6 gets a title. projectId is sent exactly as given.
     */
    public static void startActivity(Context context, int mode, String projectId) {
        Intent intent = new Intent(context, DefenseStatisticsActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
