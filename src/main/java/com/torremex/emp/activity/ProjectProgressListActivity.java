/*
 * Lists the progress reports of one module with pull-to-refresh and opens the detail screen when
 * an item is tapped. onCreate reads moduleId, binds views, calls initView and then doRequest.
 * initView sets up the XRecyclerView for refresh only and wires the item click and the empty-view
 * click. The LoadingLayout starts on its empty view and switches to content only when a response
 * brings at least one item. Both a pull and a tap on the empty view end up in doRequest.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.ProjectProgressListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProjectProgress;
import com.torremex.emp.model.ProjectProgressListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ProjectProgressListActivity extends BaseActivity {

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
    @BindView(R.id.progress_recyclerview)
    XRecyclerView progressRecyclerview;
    private ProjectProgressListAdapter projectProgressListAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * The id of the module whose reports are listed. doRequest sends it as the moduleId query
     * parameter.
     */
    private String moduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_progress_list);
        moduleId = getIntent().getStringExtra("moduleId");
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("施工进度");

        projectProgressListAdapter = new ProjectProgressListAdapter(this);
        progressRecyclerview.setAdapter(projectProgressListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        progressRecyclerview.addItemDecoration(progressRecyclerview.new DividerItemDecoration(divider));
        progressRecyclerview.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(progressRecyclerview);
        // Paging is off, so onLoadMore stays empty and every refresh reloads the whole list.
        progressRecyclerview.setLoadingMoreEnabled(false);
        progressRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        projectProgressListAdapter.setOnItemClickListener(new ProjectProgressListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectProgress model) {
                // Taps on a null item are ignored. The item's id becomes the progressId of the
                // detail screen.
                if (model != null) {
                    ProjectProgressDetailActivity.startActivity(ProjectProgressListActivity.this, model.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a refresh, which reaches doRequest through
                // onRefresh.
                progressRecyclerview.refresh();
            }
        });
        // The list starts on its empty view, and only a non-empty response replaces it.
        loadingLayout.showEmpty();
    }

    private void doRequest() {
        // Without a module id no request is made and the empty view stays.
        if (Utils.isEmpty(moduleId)) return;

        OkGo.<String>get(Api.GET_PROJECT_PROGRESS_LIST)
                .tag(this)
                .params("moduleId", moduleId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called on both success and error so the refresh header always stops
                        // spinning.
                        progressRecyclerview.refreshComplete();
                        ProjectProgressListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectProgressListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // A list with at least one item shows the content and replaces the
                                // adapter items. An empty list, a non-200 code or a parse failure
                                // changes nothing and shows no toast.
                                if (model.data != null && model.data.projectProgressList != null && model.data.projectProgressList.size() > 0) {
                                    loadingLayout.showContent();
                                    projectProgressListAdapter.setItems(model.data.projectProgressList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progressRecyclerview.refreshComplete();
                        // Only network and HTTP failures reach the user as a toast.
                        EmpApplication.showResultToast(ProjectProgressListActivity.this, response);
                    }
                });
    }

    /**
     * The id passed here becomes moduleId, not a progress id.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ProjectProgressListActivity.class);
        intent.putExtra("moduleId", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The right header area is bound but has no action.
            case R.id.layout_right:
                break;
        }
    }
}
