/*
 * Lists the contracts of one task book, fetched from the server 15 rows per page into an
 * XRecyclerView. The book id and name arrive as intent extras. Pull-to-refresh resets pageNum to 1
 * and replaces the rows; load-more advances pageNum and appends. The shared list holds every
 * loaded row and is handed whole to the adapter after each successful reply, while loadingLayout
 * switches between the empty and content views. Tapping the empty view starts a refresh.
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
import com.torremex.emp.adapter.TaskBookContractManagerAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TaskBookContractManager;
import com.torremex.emp.model.TaskBookContractManagerModel;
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
 * 任务书下的合同列表
 */
public class TaskBookContractManagerActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    /**
     * Set once from the bookId extra and sent with every page request.
     */
    private String bookId;
    /**
     * The 1-based index of the last requested page; it is rolled back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * All rows loaded so far across pages; it is cleared only on a successful refresh.
     */
    private List<TaskBookContractManager> list = new ArrayList<>();
    private TaskBookContractManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_xlist);
        ButterKnife.bind(this);
        bookId = getIntent().getStringExtra("bookId");
        titleTv.setText("合同管理");
        adapter = new TaskBookContractManagerAdapter(this);
        adapter.setBelong(getIntent().getStringExtra("bookName"));
        xlList.setLayoutManager(new LinearLayoutManager(this));
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setAdapter(adapter);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(true);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request and failure paths undo it. Example: with
                // pages 1 and 2 shown, load-more asks for 3; an error sets pageNum back to 2, so
                // the next attempt asks for 3 again.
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
        // The empty view stays up until the first page arrives. That first load calls doRequest
        // directly rather than going through xlList.refresh.
        loadingLayout.showEmpty();
        doRequest(true);
    }

    private void doRequest(final boolean isRefresh) {
        // When no one is logged in, no request is sent.
        if (!Global.isLogin) return;
        // The pageSize of 15 must match the 15 used below to detect the last page; tag(this) marks
        // the request with this activity.
        OkGo.<String>get(Api.FIND_TASK_BOOK_CONTRACT_LIST)
                .tag(this)
                .params("bookId", bookId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped first, whatever the
                        // outcome.
                        if (isRefresh) xlList.refreshComplete();
                        else xlList.loadMoreComplete();
                        TaskBookContractManagerModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskBookContractManagerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed counts as a failure for paging but shows no
                        // message.
                        if (model == null) {
                            if (!isRefresh) pageNum--;
                            return;
                        }
                        if (model.code != 200) {
                            if (!isRefresh) pageNum--;
                            EmpApplication.showCodeToast(TaskBookContractManagerActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.list != null) {
                            if (isRefresh) list.clear();
                            list.addAll(model.data.list);
                            // A short page marks the end. For example, 12 rows on page 3 is fewer
                            // than 15, so load-more is switched off; a last page of exactly 15
                            // rows leaves it on until a later page comes back short.
                            if (model.data.list.size() < 15) xlList.setNoMore(true);
                            adapter.setItems(list);
                            // The empty view appears only when no loaded page holds any rows.
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the indicator is stopped
                        // and the page is rolled back.
                        super.onError(response);
                        if (isRefresh) xlList.refreshComplete();
                        else xlList.loadMoreComplete();
                        if (!isRefresh) pageNum--;
                        EmpApplication.showResultToast(TaskBookContractManagerActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * The book id is used for the queries and the book name is passed to the adapter through
     * setBelong.
     */
    public static void startActivity(Context context, String bookId, String bookName) {
        Intent intent = new Intent(context, TaskBookContractManagerActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        context.startActivity(intent);
    }
}
