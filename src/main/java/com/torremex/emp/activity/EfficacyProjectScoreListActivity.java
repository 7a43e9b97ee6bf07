/*
 * Shows the efficacy scores of the projects that one responsible user leads, counted from the
 * first day of the current quarter up to today. onCreate reads the user id, works out the date
 * range, and wires up the adapter and the pull-to-refresh list. It then calls doRequest. doRequest
 * fetches the list and, on success, replaces the contents of the shared list and switches the
 * loading layout between its empty and content states. Tapping a row opens EfficacyProjectActivity
 * with that score's id and size.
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
import com.torremex.emp.adapter.EfficacyProjectScoreListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.EfficacyProjectScoreListModel;
import com.torremex.emp.model.ProjectEfficacyScore;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 项目负责人所负责项目的综合效能列表，统计本季度初到今天
 */
public class EfficacyProjectScoreListActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    /**
     * Read once from the "chargeUserId" extra in onCreate and sent unchanged with every request.
     */
    private String chargeUserId;
    /**
     * Both stay null when the quarter lookup does not return exactly two entries, and are then
     * sent as statStart and statEnd in that state.
     */
    private String startTime, endTime;
    /**
     * Owned by this activity. It is cleared and refilled on each successful response and then
     * handed to the adapter.
     */
    private List<ProjectEfficacyScore> list = new ArrayList<>();
    private EfficacyProjectScoreListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_xlist);
        ButterKnife.bind(this);
        chargeUserId = getIntent().getStringExtra("chargeUserId");
        titleTv.setText("项目综合效能");
        // The quarter from getQuarter is turned into an int and passed to getCurrQuarter. Element
        // 0 of the result is used as the start of the range.
        String[] quarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (quarter != null && quarter.length == 2) {
            // Turns a date written as Y年M月D日 into Y-M-D: 年 and 月 become dashes and 日 is removed.
            startTime = quarter[0].replace("年", "-").replace("月", "-").replace("日", "");
            // The end of the range is today, not the last day of the quarter, so the figures cover
            // the quarter only up to now.
            endTime = DateUtil.date2String(new Date(), DateUtil.NEW_DEFAULT_FORMAT);
        }
        adapter = new EfficacyProjectScoreListAdapter(this);
        adapter.setOnItemClickListener(new EfficacyProjectScoreListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectEfficacyScore score) {
                // Rows without a score object do nothing when tapped.
                if (score != null)
                    EfficacyProjectActivity.startActivity(EfficacyProjectScoreListActivity.this, score.id, score.size);
            }
        });
        xlList.setLayoutManager(new LinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(xlList);
        // The whole list comes back in one response, so paging is turned off and onLoadMore is
        // left empty.
        xlList.setLoadingMoreEnabled(false);
        xlList.setAdapter(adapter);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() starts the pull-to-refresh animation and fires onRefresh, which calls
                // doRequest.
                xlList.refresh();
            }
        });
        // The empty state stays visible until a successful response that contains data switches
        // it.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Returns with no request when the user is not logged in. Global.netUserData is read below
        // only after this check passes.
        if (!Global.isLogin) return;
        // The request is tagged with the activity so that OkGo can cancel it by that tag.
        OkGo.<String>get(Api.GET_PERSONAL_DUTY_PROJECT_LIST)
                .tag(this)
                .params("chargeUserId", chargeUserId)
                .params("areaFlag", 1)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startTime)
                .params("statEnd", endTime)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped before parsing, so it stops even when
                        // the body cannot be parsed.
                        xlList.refreshComplete();
                        EfficacyProjectScoreListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), EfficacyProjectScoreListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparsable body leaves the current list and state as they were, with
                        // no message to the user.
                        if (model == null) return;
                        // A code other than 200 shows a toast with the server's code and message,
                        // and the old list stays.
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(EfficacyProjectScoreListActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            list.clear();
                            list.addAll(model.data);
                            adapter.setItems(list);
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback handles its own error work first, then the refresh
                        // indicator is stopped and a toast reports the result.
                        super.onError(response);
                        xlList.refreshComplete();
                        EmpApplication.showResultToast(EfficacyProjectScoreListActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Starts this screen for one responsible user. The id goes in the "chargeUserId" extra that
     * onCreate reads.
     */
    public static void startActivity(Context context, String chargeUserId) {
        Intent intent = new Intent(context, EfficacyProjectScoreListActivity.class);
        intent.putExtra("chargeUserId", chargeUserId);
        context.startActivity(intent);
    }
}
