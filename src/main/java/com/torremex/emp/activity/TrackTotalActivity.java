/*
 * Lists rectification records for one project, filtered by status, 15 per page, with
 * pull-to-refresh and load-more. The "flag" extra picks both the title and the status string sent
 * to the server, while projectId and type pass through unchanged. refresh resets pageNum to 1 and
 * replaces the list contents. onLoadMore advances pageNum and appends rows. getTractList serves
 * both paths and uses its refish argument to decide which indicator to stop and whether to replace
 * or append.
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
import com.torremex.emp.adapter.SafeManageListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.SafeManage;
import com.torremex.emp.model.SafeManageListPageModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * described:整改跟踪列表
 *
 */
public class TrackTotalActivity extends BaseActivity {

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
    @BindView(R.id.xl_tt_list)
    XRecyclerView xlTtList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * A missing extra gives -1, which matches no branch in initVew, so status stays null and the
     * title is not set.
     */
    private int flag;//1:未整改，2:逾期未整改，3:已整改
    private SafeManageListAdapter safeManageListAdapter;
    private List<SafeManage> list = new ArrayList<>();
    private String projectId;
    /**
     * Shared between onLoadMore, refresh and the error callback, which compares it with the page a
     * request was sent for.
     */
    public int pageNum = 1;//页码
    private String status;//安全质量流程状态 0:未整改，1:已整改,2:逾期未整改
    /**
     * A missing extra gives -1, which is still sent as the type parameter.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_total);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        flag = getIntent().getIntExtra("flag", -1);
        type = getIntent().getIntExtra("type", -1);
        initVew();
        // The first load goes through refresh, so the list starts from page 1 in replace mode.
        refresh();
    }

    private void initVew() {
        // flag and status use different numbering: flag 1 maps to "0", flag 2 to "2" and flag 3 to
        // "1".
        if (flag == 1) {
            titleTv.setText("未整改");
            status = "0";
        } else if (flag == 2) {
            titleTv.setText("逾期未整改");
            status = "2";
        } else if (flag == 3) {
            titleTv.setText("已整改");
            status = "1";
        }
        safeManageListAdapter = new SafeManageListAdapter(TrackTotalActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TrackTotalActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTtList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlTtList);
        Drawable divider2 = ContextCompat.getDrawable(TrackTotalActivity.this, R.drawable.divider_sample);
        xlTtList.addItemDecoration(xlTtList.new DividerItemDecoration(divider2));
        xlTtList.setAdapter(safeManageListAdapter);
        xlTtList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back when the request
                // fails, so the failed page is requested again.
                pageNum++;
                getTractList(pageNum, false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlTtList.refresh();
            }
        });
        // The empty state stays until a refresh returns at least one row.
        loadingLayout.showEmpty();
    }

    /**
     * The pageNum parameter shadows the field; the callbacks read both to tell this request's page
     * apart from the current page.
     */
    private void getTractList(int pageNum, boolean refish) {
        OkGo.<String>get(Api.FIND_ATTENDANCE_TOTAL_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("type", type)
                .params("status", status)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the indicator belonging to this request is stopped, either refresh
                        // or load-more.
                        if (refish) {
                            xlTtList.refreshComplete();
                        } else {
                            xlTtList.loadMoreComplete();
                        }
                        SafeManageListPageModel safeManageListPageModel = null;
                        try {
                            safeManageListPageModel = FastJsonUtils.parseObject(response.body(), SafeManageListPageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (safeManageListPageModel != null) {
                            if (safeManageListPageModel.code == 200) {
                                if (null != safeManageListPageModel.data) {
                                    int size = safeManageListPageModel.data.list.size();
                                    // A refresh clears the list and picks the empty or content
                                    // view from this page; a load-more only appends and leaves the
                                    // view state alone.
                                    if (refish) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(safeManageListPageModel.data.list);
                                    // A short page means the end was reached: with a page size of
                                    // 15, 15 rows keep load-more enabled, while 7 rows turn it
                                    // off. An exactly full last page costs one more request that
                                    // returns 0 rows.
                                    if (size != 15) {
                                        xlTtList.setNoMore(true);
                                    }
                                    safeManageListAdapter.setItems(list);
                                }
                            } else {
                                EmpApplication.showCodeToast(TrackTotalActivity.this, safeManageListPageModel.code, safeManageListPageModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refish) {
                            xlTtList.refreshComplete();
                        } else {
                            xlTtList.loadMoreComplete();
                            // The rollback happens only while the field still equals this
                            // request's page, so a refresh that reset pageNum to 1, or a later
                            // load, is not undone. For example, if page 3 fails, pageNum returns
                            // to 2.
                            if (TrackTotalActivity.this.pageNum == pageNum) {
                                TrackTotalActivity.this.pageNum--;
                            }
                        }
                        EmpApplication.showResultToast(TrackTotalActivity.this, response);
                    }
                });
    }

    private void refresh() {
        // Resetting to 1 here keeps the next load-more requesting page 2.
        pageNum = 1;
        getTractList(pageNum, true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The right button has no action on this screen.
                break;
        }
    }

    /**
     * 跳转到该页面
     */
    public static void startActivity(Context context, String projectId, int flag, int type) {
        // flag selects the title and status filter, type is forwarded as the request type, and
        // projectId limits the list to one project.
        Intent intent = new Intent(context, TrackTotalActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
