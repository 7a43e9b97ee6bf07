/*
 * Shows one person's post attendance efficacy rankings as a paged list, filtered by a date range
 * and an optional project name, for the idCard passed in the launch intent. initView sets the
 * range to the current week and wires the list, and onCreate then calls refrensh for page 1.
 * Refresh resets pageNum and replaces rpList, while load-more raises pageNum and appends to it.
 * The search and screen pages return new filters through onActivityResult under request codes 3
 * and 4, and either result triggers a fresh refresh. Tapping a row opens PostAttendanceActivity
 * for that entry.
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

/**
 * Description：岗位出勤效能排名（某人在某个岗位的出勤效能排名）
 */
public class RankingPostPersonActivity extends BaseActivity {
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
    /**
     * Holds every page loaded since the last refresh and is cleared only when a refresh response
     * arrives, so old rows stay on screen while a request is in flight.
     */
    private List<RankingPost> rpList = new ArrayList<>();
    /**
     * Project-name filter sent as projectName; it stays null until a search result comes back.
     */
    private String search;
    /**
     * Sent as statStart and statEnd and shown as "start-end"; both must be set before the first
     * request.
     */
    private String startDateStr, endDateStr;
    /**
     * Read once from the launch intent and sent unchanged with every page request.
     */
    private String idCard;

    /**
     * Number of the last page requested; refrensh sets it to 1 and each load-more adds 1.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_post_person);
        ButterKnife.bind(this);
        // Must be read before refrensh runs, because the first request sends it.
        idCard = getIntent().getStringExtra("idCard");
        initView();
        refrensh();
    }

    private void initView() {
        titleTv.setText("岗位出勤效能排名");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.question_gray_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its bounds are set
        // to its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        startDateStr = DateUtil.getThisWeekStart();
        endDateStr = DateUtil.getThisWeekEnd();

        tvRpDate.setText(startDateStr + "-" + endDateStr);

        rpAdapter = new RankingPostAdapter(this);
        rpAdapter.setTypes(2); //某人在某个岗位的出勤效能排名
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlRpList.setLayoutManager(mLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlRpList);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlRpList.addItemDecoration(xlRpList.new DividerItemDecoration(divider));
        xlRpList.setAdapter(rpAdapter);
        xlRpList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refrensh();
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request and is rolled back on error, so a
                // failed load-more asks for the same page on the next try.
                pageNum += 1;
                getRpList(pageNum, false, true);
            }
        });

        // jobscore is turned into a string by concatenation with "" before it is passed on.
        rpAdapter.setOnItemClickListener(new RankingPostAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, RankingPost rankingPost) {
                if (rankingPost != null) {
                    PostAttendanceActivity.startActivity(RankingPostPersonActivity.this, rankingPost.project_name,
                            rankingPost.project_id, rankingPost.id_card, rankingPost.NAME, ""+rankingPost.jobscore);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlRpList.refresh();
            }
        });

        // The empty state stays until a refresh returns at least one row.
        loadingLayout.showEmpty();
    }

    /**
     * 获取排名列表
     */
    private void getRpList(int pageNum, final boolean isRefresh, boolean showloading) {
        // The pageNum argument is the page actually sent, and isRefresh chooses which completion
        // call ends the list's spinner and whether the rows replace or extend rpList.
        OkGo.<String>get(Api.GET_POST_EFFICACY_LIST).tag(this)
                .params("projectName", search)                  //项目名称
                .params("statStart", startDateStr)              //开始时间
                .params("statEnd", endDateStr)                  //结束时间
                .params("idCard", idCard)                       //人员身份证号码
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped first, so it ends even when the body fails to
                        // parse or the code is not 200.
                        if (isRefresh) {
                            xlRpList.refreshComplete();
                        } else {
                            xlRpList.loadMoreComplete();
                        }

                        // A parse failure leaves rpm null, and the response is then dropped with
                        // only a stack trace.
                        RankingPostModel rpm = null;
                        try {
                            rpm = FastJsonUtils.parseObject(response.body(), RankingPostModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (rpm != null) {
                            // 成功
                            if (rpm.code == 200) {
                                if (rpm.data != null) {
                                    int length = rpm.data.list.size();
                                    // Empty or content is decided only on refresh, from the size
                                    // of the first page.
                                    if (isRefresh) {
                                        rpList.clear();
                                        if (length == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    rpList.addAll(rpm.data.list);
                                    // Page size is 15: a page of 15 rows leaves load-more on, and
                                    // a page of 7 turns it off. A last page of exactly 15 rows
                                    // turns it off on the next load, which returns 0 rows.
                                    if (length != 15) {
                                        xlRpList.setNoMore(true);
                                    }
                                    // The whole accumulated list is handed to the adapter, not
                                    // just the new page.
                                    rpAdapter.setItems(rpList);
                                }
                            } else {
                                // Any code other than 200 shows a toast with its code and message
                                // and leaves the list as it was.
                                EmpApplication.showCodeToast(RankingPostPersonActivity.this, rpm.code, rpm.msg);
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
                            // The field is qualified with the class name because the parameter of
                            // the same name hides it here.
                            RankingPostPersonActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(RankingPostPersonActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.iv_rp_search, R.id.iv_rp_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The right header, which carries the question icon, opens
                // EfficacyQuestionActivity with argument 4.
                EfficacyQuestionActivity.startActivity(this, 4);
                break;
            case R.id.iv_rp_search:
                Intent intent = new Intent(this, SearchPostActivity.class);
                intent.putExtra("mType", 2);
                // Request code 3 is matched in onActivityResult, which reads the "search" extra.
                startActivityForResult(intent, 3);
                break;
            case R.id.iv_rp_screen:
                // The current range goes out under startDate and endDate, and request code 4
                // brings the new range back.
                Intent intent2 = new Intent(this, PostScreenActivity.class);
                intent2.putExtra("startDate", startDateStr);
                intent2.putExtra("endDate", endDateStr);
                startActivityForResult(intent2, 4);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, leaves the filters and the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    Bundle bundle = data.getExtras();
                    search = bundle.getString("search");
                    refrensh();
                    break;
                case 4:
                    Bundle bundle2 = data.getExtras();
                    // The range comes back under startDataStr and endDataStr, not under the
                    // startDate and endDate keys used on the way out.
                    startDateStr = bundle2.getString("startDataStr");
                    endDateStr = bundle2.getString("endDataStr");
                    tvRpDate.setText(startDateStr + "-" + endDateStr);
                    refrensh();
                    break;
            }
        }
    }

    /**
     * The list is only replaced when the response arrives, because getRpList with isRefresh true
     * clears rpList in onSuccess.
     */
    private void refrensh() {
        pageNum = 1;
        getRpList(pageNum, true, true);
    }

    /**
     * Launches the screen for one person, and the idCard extra sets whose rankings are listed.
     */
    public static void startActivity(Context context, String idCard) {
        Intent intent = new Intent(context, RankingPostPersonActivity.class);
        intent.putExtra("idCard", idCard);
        context.startActivity(intent);
    }
}
