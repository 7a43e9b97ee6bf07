/*
 * Shows a paged, searchable list of people for one project and team, fetched 15 rows at a time
 * from one of two endpoints chosen by the type extra. onCreate reads the intent extras, sets up
 * the adapter, the pull-to-refresh and load-more callbacks, the keyboard search action and the
 * empty-view tap, then sends the first request. Every path ends in doRequest, which sends pageNum
 * and the current keyword text. Its callback either replaces the shared list (refresh) or appends
 * to it (load more), then hands the whole list back to the adapter. pageNum is the only paging
 * state, and every refresh or search resets it to 1.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PresentWorkerListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.NetPerson;
import com.torremex.emp.model.PresentWorkerListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目某单位或班组的人员名单（type 1 管理人员，2 班组/劳务；status 0 在职，1 离职，2 在场），可按姓名搜索
 */
public class PresentWorkerListActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Chooses the endpoint in doRequest: 1 requests the manager member list and any other value
     * the team member list. The same value is also passed to the adapter.
     */
    private int type;
    private String projectId;
    private String teamId;
    private int status;
    private String teamType;
    /**
     * The page to request next. onRefresh and search reset it to 1, onLoadMore increments it
     * before the request, and onError undoes that increment.
     */
    private int pageNum = 1;
    /**
     * Rows gathered across all loaded pages. The adapter is always given this same list, so
     * clearing it on refresh is what drops the older pages.
     */
    private List<NetPerson> list = new ArrayList<>();
    private PresentWorkerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_worker_list);
        ButterKnife.bind(this);
        // Missing extras fall back to type 2 (team list) and status 0. The string extras stay null
        // and are sent as request parameters unchanged.
        type = getIntent().getIntExtra("type", 2);
        projectId = getIntent().getStringExtra("projectId");
        teamId = getIntent().getStringExtra("teamId");
        status = getIntent().getIntExtra("status", 0);
        teamType = getIntent().getStringExtra("teamType");
        adapter = new PresentWorkerListAdapter(this);
        adapter.setProjectId(projectId);
        adapter.setActivityType(type);
        workerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(workerRecyclerview);
        workerRecyclerview.setAdapter(adapter);
        workerRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the call fetches the next page. For example,
                // after pages 1 and 2 a load-more asks for page 3.
                pageNum++;
                doRequest(false);
            }
        });
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    pageNum = 1;
                    doRequest(true);
                    return true;
                }
                return false;
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's own refresh rather than calling doRequest directly.
                workerRecyclerview.refresh();
            }
        });
        // The empty state stays visible until a successful response supplies rows.
        loadingLayout.showEmpty();
        doRequest(true);
    }

    private void doRequest(final boolean isRefresh) {
        // Requests are sent only while Global.isLogin is set; otherwise the method returns without
        // touching the list.
        if (!Global.isLogin) return;
        // The keyword is read from the edit text when the request is sent, so refresh and
        // load-more keep filtering by whatever is typed. The page size of 15 here must match the
        // short-page check in onSuccess.
        OkGo.<String>get(type == 1 ? Api.GET_MANAGER_MEMBER_LIST : Api.GET_CLAZZ_MEMBER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("teamId", teamId)
                .params("status", status)
                .params("teamType", teamType)
                .params("name", keywordEt.getText().toString())
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching indicator is stopped first, so it ends even when the body
                        // cannot be parsed or reports an error code.
                        if (isRefresh) workerRecyclerview.refreshComplete();
                        else workerRecyclerview.loadMoreComplete();
                        PresentWorkerListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PresentWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(PresentWorkerListActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.list != null) {
                            // Refresh replaces the rows and load more appends to them. Example:
                            // two pages of 15 followed by a refresh that returns 4 leaves 4 rows,
                            // not 34.
                            if (isRefresh) list.clear();
                            list.addAll(model.data.list);
                            // A page shorter than the page size means nothing further is
                            // available, so load-more is switched off. For example, 15 rows keeps
                            // it on and 7 rows ends it. If the last page is exactly full, one more
                            // request is made, and it returns fewer rows.
                            if (model.data.list.size() < 15) workerRecyclerview.setNoMore(true);
                            adapter.setItems(list);
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) workerRecyclerview.refreshComplete();
                        else workerRecyclerview.loadMoreComplete();
                        // Only a failed load-more rolls back pageNum, so the next attempt asks for
                        // the same page again. A refresh always restarts at 1.
                        if (!isRefresh) pageNum--;
                        EmpApplication.showResultToast(PresentWorkerListActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Stores each argument under the extra key that onCreate reads back. type and status are ints;
     * the rest are strings.
     */
    public static void startActivity(Context context, int type, String projectId, String teamId, int status, String teamType) {
        Intent intent = new Intent(context, PresentWorkerListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("projectId", projectId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("status", status);
        intent.putExtra("teamType", teamType);
        context.startActivity(intent);
    }
}
