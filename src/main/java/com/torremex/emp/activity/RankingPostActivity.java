/*
 * Shows a paged, refreshable post ranking over a date range, loading pages from
 * Api.GET_POST_EFFICACY_LIST with OkGo and rendering them through RankingPostAdapter. initView
 * sets the current week as the range and wires the list listeners, then refrensh loads page 1.
 * Pull-to-refresh, the empty-view tap and results from the filter and search screens all restart
 * at page 1, while load-more advances pageNum. The callback either replaces or appends to rpList.
 * startDateStr, endDateStr and search are read by every request.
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
import com.torremex.emp.adapter.RankingPostAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.RankingPost;
import com.torremex.emp.model.RankingPostModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RankingPostActivity extends BaseActivity {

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
    @BindView(R.id.tv_rp_date)
    TextView tvRpDate;
    @BindView(R.id.iv_rp_search)
    ImageView ivRpSearch;
    @BindView(R.id.iv_rp_screen)
    ImageView ivRpScreen;
    @BindView(R.id.xl_rp_list)
    XRecyclerView xlRpList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private RankingPostAdapter rpAdapter;
    private List<RankingPost> rpList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; refrensh resets it and the error callback steps it back
     * after a failed load-more.
     */
    public int pageNum = 1;

    /**
     * Date range sent as statStart and statEnd; starts as the current week and is replaced by the
     * filter screen's result.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * Search text sent with every request; null until the search screen returns a value, and kept
     * across later refreshes.
     */
    private String search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_post);
        ButterKnife.bind(this);
        initView();
        refrensh();
    }

    private void initView() {
        titleTv.setText("岗位出勤效能排名");

        Drawable drawableRight = ContextCompat.getDrawable(this, R.drawable.question_gray_icon);
        // setCompoundDrawables draws a drawable at its own bounds, so they are set to its minimum
        // size first; otherwise the question icon would have empty bounds.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null,drawableRight, null);
        layoutRight.setVisibility(View.VISIBLE);

        startDateStr = DateUtil.getThisWeekStart();
        endDateStr = DateUtil.getThisWeekEnd();
        tvRpDate.setText(startDateStr + "-" + endDateStr);

        rpAdapter = new RankingPostAdapter(this);
        rpAdapter.setTypes(1);

        LinearLayoutManager llLayoutManager = new LinearLayoutManager(this);
        llLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlRpList.setLayoutManager(llLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlRpList);
        Drawable drawableLift =  ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlRpList.addItemDecoration(xlRpList.new DividerItemDecoration(drawableLift));
        xlRpList.setAdapter(rpAdapter);
        xlRpList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refrensh();
            }
            @Override
            public void onLoadMore() {
                // The page is raised before the request and is lowered again if the request
                // fails, so a retried load-more asks for the same page.
                pageNum++;
                getRpList(pageNum, false, true);
            }
        });

        rpAdapter.setOnItemClickListener(new RankingPostAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, RankingPost data) {
                if (data != null){
                    // Rows with no data are ignored; otherwise the row's id_card is passed to
                    // RankingPostPersonActivity.
                    RankingPostPersonActivity.startActivity(RankingPostActivity.this, data.id_card);
                }
            }
        });

        // Tapping the empty view asks the list to refresh, which goes through the onRefresh
        // listener above and reloads page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refrensh
                xlRpList.refresh();
            }
        });
        // The empty state stays until a refresh returns at least one row; the request started in
        // onCreate switches to content on success.
        loadingLayout.showEmpty();
    }

    /**
     * pnum is the page to request and isRefresh selects replace versus append in the callbacks;
     * each page asks for 15 rows, and that same 15 is how onSuccess detects the last page.
     */
    private void getRpList(int pnum, final boolean isRefresh, boolean isDialog) {
        OkGo.<String>get(Api.GET_POST_EFFICACY_LIST)
                .tag(this)
                .params("search", search)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("pageNum", pnum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped before any parsing, so it
                        // clears even when the body cannot be parsed.
                        if (isRefresh) {
                            xlRpList.refreshComplete();
                        } else {
                            xlRpList.loadMoreComplete();
                        }

                        RankingPostModel rankingPostModel = null;
                        // A body that fails to parse leaves the model null, which skips every list
                        // update and shows no message.
                        try {
                            rankingPostModel = FastJsonUtils.parseObject(response.body(), RankingPostModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (rankingPostModel != null) {
                            if (rankingPostModel.code == 200) {
                                if (rankingPostModel.data != null) {
                                    int rpListSize = rankingPostModel.data.list.size();
                                    // Only a refresh drops earlier pages and switches between
                                    // empty and content views; a load-more that returns nothing
                                    // leaves the current view as it is.
                                    if (isRefresh) {
                                        rpList.clear();
                                        if (rpListSize == 0){
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    rpList.addAll(rankingPostModel.data.list);
                                    // A short page marks the end: 15 rows keep load-more enabled,
                                    // while 7 rows, or 0, mean the last page was reached.
                                    if (rpListSize != 15) {
                                        xlRpList.setNoMore(true);
                                    }
                                    rpAdapter.setItems(rpList);
                                }
                            } else {
                                // A non-200 code leaves the list and pageNum unchanged and shows
                                // the server's code and message.
                                EmpApplication.showCodeToast(RankingPostActivity.this, rankingPostModel.code, rankingPostModel.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlRpList.refreshComplete();
                        } else {
                            xlRpList.loadMoreComplete();
                            // Only load-more undoes its step, since a refresh always asks for page
                            // 1; a failed page 3 leaves pageNum at 2.
                            RankingPostActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(RankingPostActivity.this, response);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results returned with RESULT_OK are applied; a cancelled filter or search keeps the
        // current range and text.
        if (resultCode == RESULT_OK) {
            Bundle bundle;
            switch (requestCode) {
                case 1:  // 筛选
                    bundle = data.getExtras();
                    // The filter screen returns its dates under startDataStr and endDataStr,
                    // spelled differently from the startDate and endDate extras it is sent.
                    startDateStr = bundle.getString("startDataStr");
                    endDateStr = bundle.getString("endDataStr");
                    tvRpDate.setText(startDateStr + "-" + endDateStr);
                    refrensh();
                    break;
                case 2: // 搜索
                    bundle = data.getExtras();
                    search = bundle.getString("search");
                    refrensh();
                    break;
            }
        }
    }

    /**
     * Request codes started here are the ones onActivityResult tells apart: 1 for the filter
     * screen, opened with the current range, and 2 for the search screen.
     */
    @OnClick({R.id.iv_rp_screen, R.id.iv_rp_search, R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_rp_search:
                intent = new Intent(this, SearchPostActivity.class);
                intent.putExtra("mType", 1);
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_rp_screen:
                intent = new Intent(this, PostScreenActivity.class);
                intent.putExtra("startDate",startDateStr);
                intent.putExtra("endDate",endDateStr);
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_right:
                EfficacyQuestionActivity.startActivity(this, 4);
                break;
        }
    }

    private void refrensh() {
        pageNum = 1;
        getRpList(pageNum, true, true);
    }

    /**
     * Opens this screen without extras, so the range starts as the current week.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RankingPostActivity.class);
        context.startActivity(intent);
    }
}
