/*
 * Shows a paged, pull-to-refresh list of records for the device whose identifier arrives in the
 * "sn" intent extra. onCreate stores that extra, binds views, sets up the XRecyclerView in
 * initView and at once requests page 1. After that, the refresh and load-more callbacks move
 * pageNum and call doRequest again. pageNum is the shared page cursor: refresh resets it to 1,
 * load-more advances it before the request, and a failed load-more steps it back. Each request is
 * tagged with this activity instance.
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
import com.torremex.emp.adapter.SprayLogListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.SprayLog;
import com.torremex.emp.model.SprayLogListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 操作记录列表
 */
public class SprayLogListActivity extends BaseActivity {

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
    @BindView(R.id.spray_log_recyclerview)
    XRecyclerView sprayLogRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Sent as the "mn" query parameter. It is read from the "sn" extra in onCreate and is null
     * when that extra is absent.
     */
    private String sn;

    private SprayLogListAdapter sprayLogListAdapter;
    private SprayLogListModel sprayLogListModel;
    public List<SprayLog> list = new ArrayList<>();
    /**
     * Page cursor shared by onCreate, both loading callbacks and the error path. It starts at 1
     * and is sent as pageNo.
     */
    public int pageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spray_log_list);

        sn = getIntent().getStringExtra("sn");

        // Must run before initView, which dereferences bound fields such as titleTv and
        // sprayLogRecyclerview.
        ButterKnife.bind(this);
        initView();
        // The first load counts as a refresh, so a failure calls refreshComplete and leaves
        // pageNum at 1.
        doRequest(pageNum, true);
    }

    private void initView() {
        titleTv.setText("操作记录");

        sprayLogListAdapter = new SprayLogListAdapter(this);
        sprayLogRecyclerview.setAdapter(sprayLogListAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // recycler view instance.
        sprayLogRecyclerview.addItemDecoration(sprayLogRecyclerview.new DividerItemDecoration(divider));
        sprayLogRecyclerview.setLayoutManager(llm);
        OtherUtils.setXRecyclerViewAttr(sprayLogRecyclerview);

        sprayLogRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, however far load-more had gone.
                pageNum = 1;
                doRequest(pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The cursor is advanced before the request and undone in onError if the page
                // fails. For example, pageNum 2 becomes 3, page 3 fails, pageNum drops back to 2,
                // and the next load-more asks for page 3 again.
                pageNum += 1;
                doRequest(pageNum, false);
            }
        });

        // Tapping the empty view asks the XRecyclerView to refresh, the same path as a
        // pull-to-refresh.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sprayLogRecyclerview.refresh();
            }
        });
        // The screen starts in the empty state while the first request from onCreate is in flight.
        loadingLayout.showEmpty();
    }

    /**
     * Requests one page of up to 15 records for sn. isRefresh decides which completion call ends
     * the list's loading indicator on failure, and whether pageNum is rolled back.
     */
    private void doRequest(int pageNo, final boolean isRefresh) {
        OkGo.<String>get(Api.GET_SPRAY_LOG_LIST)
                .tag(this)
                .params("mn", sn)
                .params("pageNo", pageNo)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass error handling runs first, before the list's loading
                        // state is reset.
                        super.onError(response);
                        // A failed refresh keeps pageNum as it is; only a failed load-more undoes
                        // its increment.
                        if (isRefresh) {
                            sprayLogRecyclerview.refreshComplete();
                        } else {
                            sprayLogRecyclerview.loadMoreComplete();
                            pageNum--;
                        }
                        // Shows a toast built from the failed response.
                        EmpApplication.showResultToast(SprayLogListActivity.this, response);
                    }
                });
    }

    /**
     * Both header areas route here; the right-hand area has no action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
        }
    }

    /**
     * Entry point for callers. It stores sn under the same "sn" key that onCreate reads, so the
     * two must stay in agreement.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, SprayLogListActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }
}
