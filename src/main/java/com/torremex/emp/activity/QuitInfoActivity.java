/*
 * Loads and shows the project's list of departed workers in a single request, with no paging.
 * onCreate takes projectId from the intent, sets up a plain RecyclerView with QuitInfoAdapter and
 * calls doRequest; tapping the empty view calls doRequest again. The callback parses the body into
 * QuitInfoModel. It then either shows an error toast or replaces the adapter's items with
 * workerList, switching the loading layout between its empty and content states.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.QuitInfoAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.QuitInfoModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 项目离场工人名单
 */
public class QuitInfoActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private String projectId;
    private QuitInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a generic list layout, so the title is set in code just below.
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        titleTv.setText("离职人员");
        adapter = new QuitInfoAdapter(this);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.setAdapter(adapter);
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // The empty state stays visible until a successful response brings at least one worker.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Nothing is requested unless Global.isLogin is set, so the empty view remains.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_QUIT_WORKER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuitInfoModel model = null;
                        try {
                            // A body that fails to parse leaves model null, and the callback
                            // returns with the screen unchanged.
                            model = FastJsonUtils.parseObject(response.body(), QuitInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(QuitInfoActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.workerList != null) {
                            adapter.setItems(model.data.workerList);
                            if (model.data.workerList.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // There is no paging state to roll back, so the error toast is the only
                        // reaction after the base callback.
                        EmpApplication.showResultToast(QuitInfoActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Sets only the projectId extra that onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, QuitInfoActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
