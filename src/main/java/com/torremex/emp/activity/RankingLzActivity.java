/*
 * Shows a single ranking list. onCreate reads a date range and a sort value from the intent,
 * initView sets up the title, the help icon, the current-quarter date label and the adapter, and
 * getRanking then fetches the rows. A code-200 response is appended to rankingList and pushed to
 * RankingLzAdapter. Tapping a row opens the project efficacy screen with that row's id and size,
 * and the help icon opens the question screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.RankingLzAdapter;
import com.torremex.emp.model.RankModel;
import com.torremex.emp.model.Ranking;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankingLzActivity extends BaseActivity {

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
    @BindView(R.id.tv_ea_lz_date)
    TextView tvEaLzDate;
    @BindView(R.id.rl_ranking_lz_list)
    RecyclerView rlRankingLzList;

    /**
     * Public page counter that starts at 1; this class never reads it.
     */
    public int pageNum = 1;

    /**
     * Holds every row received so far; the adapter is given this same list on each successful
     * response.
     */
    private List<Ranking> rankingList = new ArrayList<>();
    private RankingLzAdapter rankingLzAdapter;

    private String startDateStr;
    private String endDateStr;
    private String startNyrDateStr;
    private String endNyrDateStr;
    /**
     * Forwarded to the adapter's setProjectStyle; -1 when the launch intent has no "mSort".
     */
    private int mSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_lz);
        ButterKnife.bind(this);

        startDateStr = getIntent().getStringExtra("startDateStr");
        endDateStr = getIntent().getStringExtra("endDateStr");
        mSort = getIntent().getIntExtra("mSort", -1);
        // initView must run before getRanking, because the response handler writes to
        // rankingLzAdapter, which initView creates.
        initView();
        getRanking();
    }

    private void initView() {
        titleTv.setText("监理部履职效能排名");

        Drawable rightDrawable = ContextCompat.getDrawable(RankingLzActivity.this, R.drawable.question_gray_icon);
        // Bounds must be set explicitly, or setCompoundDrawables leaves the icon invisible.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        String currMonth = DateUtil.getQuarter();
        // The quarter start comes from the first of exactly two returned entries; with any other
        // result the label keeps its layout text.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(currMonth));
        if (currQuarter != null && currQuarter.length == 2) {
            startNyrDateStr = currQuarter[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvEaLzDate.setText(startNyrDateStr + "-" + endNyrDateStr);
        }

        rankingLzAdapter = new RankingLzAdapter(this);
        rankingLzAdapter.setProjectStyle(mSort);
        rlRankingLzList.setLayoutManager(new FullyLinearLayoutManager(this));
        rlRankingLzList.setItemAnimator(new DefaultItemAnimator());
        rlRankingLzList.setAdapter(rankingLzAdapter);
        rankingLzAdapter.setOnItemClickListener(new RankingLzAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Ranking ranking) {
                // A null row is ignored instead of opening the detail screen.
                if (ranking != null) {
                    EfficacyProjectActivity.startActivity(RankingLzActivity.this, ranking.id, ranking.size);
                }
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                EfficacyQuestionActivity.startActivity(this, 3);
                break;
        }
    }

    private void getRanking() {
        // With no start or end date the screen stays empty and no request is sent.
        if (Utils.isEmpty(startDateStr) || Utils.isEmpty(endDateStr)) {
            return;
        }
        // Tagged with the activity so the request can be cancelled by tag; it sends the enterprise
        // id and the date range, with no user filter.
        OkGo.<String>get(Api.GET_LZXN_RANKING_LIST)
                .tag(this)
                .params("areaFlag", 1)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RankModel resultData = null;
                        try {
                            // Parse failures are only logged; resultData stays null and neither
                            // the list nor a toast is shown.
                            resultData = FastJsonUtils.parseObject(response.body(), RankModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultData != null) {
                            if (resultData.code == 200) {
                                if (resultData.data != null) {
                                    // Rows are appended, so a second successful response would add
                                    // to the first one's rows.
                                    rankingList.addAll(resultData.data);
                                }
                                rankingLzAdapter.setItems(rankingList);
                            } else {
                                // Any code other than 200 shows the server's code and message.
                                EmpApplication.showCodeToast(RankingLzActivity.this, resultData.code, resultData.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RankingLzActivity.this, response);
                    }
                });
    }

    /**
     * Builds the intent with exactly the three extras that onCreate reads.
     */
    public static void startActivity(Context context, String startDateStr, String endDateStr, int mSort) {
        Intent intent = new Intent(context, RankingLzActivity.class);
        intent.putExtra("startDateStr", startDateStr);
        intent.putExtra("endDateStr", endDateStr);
        intent.putExtra("mSort", mSort);
        context.startActivity(intent);
    }
}
