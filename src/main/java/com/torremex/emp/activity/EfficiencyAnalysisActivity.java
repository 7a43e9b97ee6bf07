/*
 * Shows an efficacy analysis screen for one project: a date range running from the start of the
 * current quarter to today, a six-entry ranking menu, and the signed-in person's score and rank
 * fetched from the platform. onCreate reads the projectId extra, then initView sets the range and
 * wires the menu, initData fills the menu, and requestPlatformIndexEfficacy sends the query. The
 * range is held twice: in display form for the label and in dash form for the ranking screens.
 * Menu taps and the three content blocks open other screens, passing the range and projectId where
 * those screens take them.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.IconName;
import com.torremex.emp.model.PlatformIndexEfficacy;
import com.torremex.emp.model.PlatformIndexEfficacyModel;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description:效能分析界面
 */
public class EfficiencyAnalysisActivity extends BaseActivity {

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
    @BindView(R.id.tv_ea_date)
    TextView tvEaDate;
    @BindView(R.id.rl_ea_menu)
    RecyclerView rlEaMenu;
    @BindView(R.id.ll_xlfx)
    LinearLayout llXlfx;
    @BindView(R.id.tv_my_score)
    TextView tvMyScore;
    @BindView(R.id.ll_my_score)
    LinearLayout llMyScore;
    @BindView(R.id.tv_my_sort)
    TextView tvMySort;
    @BindView(R.id.tv_all_sort)
    TextView tvAllSort;
    @BindView(R.id.ll_my_sort)
    LinearLayout llMySort;

    /**
     * Created in initView and filled in initData, so initView must run first.
     */
    private IconNameListAdapter iconNameListAdapter;
    /**
     * nameArr, drawableArr and countArr are parallel: initData reads index i from each for every i
     * below nameArr.length, so the other two must be at least as long, and this order fixes the
     * menu ids the click listener tests.
     */
    private String[] nameArr = new String[]{"项目经理考勤排名", "项目总监考勤排名", "岗位出勤效能", "监理部履职效能排名", "项目综合效能排名", "项目负责人效能排名"};
    private int[] drawableArr = new int[]{R.drawable.rank_xmjl_icon, R.drawable.rank_xmzj_icon, R.drawable.rank_gwkq_icon, R.drawable.rank_jllz_icon, R.drawable.rank_xmzh_icon, R.drawable.rank_xmfzr_icon};
    /**
     * Every entry starts with a count of zero, and nothing in this class changes it.
     */
    private int[] countArr = new int[]{0, 0, 0, 0, 0, 0};
    private List<IconName> menu1List = new ArrayList<>();
    /**
     * Display-form bounds of the range, set in initView and used for the date label and the
     * platform request.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;
    /**
     * The same bounds with 年 and 月 turned into dashes and 日 removed, the form passed to the
     * ranking screens.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * Read from the projectId extra that startActivity sets, and forwarded as is to the ranking
     * and platform screens.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficiency_analysis);
        // Binding must come before initView, which writes to tvEaDate, titleTv and rlEaMenu.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        initView();
        initData();
        // Runs last because it needs the range set in initView; its result arrives later through
        // the callback.
        requestPlatformIndexEfficacy();
    }

    private void initView() {
        // getCurrQuarter gets the current quarter number; only its first element becomes the range
        // start, while the end is today's date in NYR_DEFAULT_FORMAT rather than the second
        // element.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if(currQuarter != null && currQuarter.length == 2) {
            startNyrDateStr = currQuarter[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvEaDate.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
        // For example, a value shaped Y年M月D日 becomes Y-M-D.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        titleTv.setText("效能分析");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlEaMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlEaMenu.setAdapter(iconNameListAdapter);
        rlEaMenu.setItemAnimator(new DefaultItemAnimator());
        // Menu ids are the array index plus one, as set in initData, so id 1 is the first label
        // and id 6 the last.
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName item) {
                if(item != null) {
                    // Ids 1, 2, 5 and 6 open RankingActivity with type codes 3, 4, 2 and 1 in that
                    // order, plus the dash-form range, -1 and projectId; id 3 opens
                    // RankingPostActivity with no arguments, and id 4 opens RankingLzActivity with
                    // the range and -1 but no projectId.
                    if(item.id == 1) {
                        //项目经理考勤排名
                        RankingActivity.startActivity(EfficiencyAnalysisActivity.this, 3, startDateStr, endDateStr, -1, projectId);
                    }else if(item.id == 2) {
                        //项目总监考勤排名
                        RankingActivity.startActivity(EfficiencyAnalysisActivity.this, 4, startDateStr, endDateStr, -1, projectId);
                    }else if(item.id == 3) {
                        //岗位出勤效能
                        RankingPostActivity.startActivity(EfficiencyAnalysisActivity.this);
                    }else if(item.id == 4) {
                        //监理履职效能
                        RankingLzActivity.startActivity(EfficiencyAnalysisActivity.this, startDateStr,endDateStr, -1);
                    }else if(item.id == 5) {
                        //项目综合效能排名
                        RankingActivity.startActivity(EfficiencyAnalysisActivity.this, 2, startDateStr, endDateStr, -1, projectId);
                    }else if(item.id == 6) {
                        //负责人效能排名
                        RankingActivity.startActivity(EfficiencyAnalysisActivity.this, 1, startDateStr, endDateStr, -1, projectId);
                    }
                }
            }
        });
    }

    private void initData() {
        // For i = 0 this builds IconName(1, the first icon, the first label, 0).
        for(int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    //从平台查询负责人效能得分和排名
    private void requestPlatformIndexEfficacy() {
        // Stops when initView left either bound empty, so no request is sent.
        if(Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }
        // The request needs the signed-in user's id as chargeUserId, so a missing login, user
        // data, user info or user id ends here with no request, leaving the score and rank views
        // unchanged.
        if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
        }else {
            return;
        }
        final String startStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        final String endStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        // Sends areaFlag fixed at 1, the enterprise id, the dash-form range and the user id; the
        // request is tagged with this activity, and Constants.NET_REQUEST_TXT is handed to
        // LoadingDialogCallback as its text.
        OkGo.<String>get(Api.GET_PLATFORM_INDEX_EFFICACY).tag(this)
                .params("areaFlag", 1)
                .params("entId", Global.netUserData.entId)
                .params("statStart", startStr)
                .params("statEnd", endStr)
                .params("chargeUserId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PlatformIndexEfficacyModel platformIndexEfficacyModel = null;
                        // A body that fails to parse is logged and leaves the model null, so
                        // nothing below runs and the views stay as they were.
                        try {
                            platformIndexEfficacyModel = FastJsonUtils.parseObject(response.body(), PlatformIndexEfficacyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 200 with non-null data updates the views; any other code is
                        // passed over without a message.
                        if (platformIndexEfficacyModel != null && platformIndexEfficacyModel.code == 200) {
                            PlatformIndexEfficacy platformIndexEfficacy = platformIndexEfficacyModel.data;
                            if (platformIndexEfficacy != null) {
                                // A non-empty score is parsed as a BigDecimal and formatted by
                                // Utils.keepBigDecimalTwoPoint; an empty one shows 0.
                                if(!Utils.isEmpty(platformIndexEfficacy.chargeUserZongHeScore)) {
                                    BigDecimal bigDecimal = BigDecimal.ZERO.add(new BigDecimal(platformIndexEfficacy.chargeUserZongHeScore));
                                    tvMyScore.setText(Utils.keepBigDecimalTwoPoint(bigDecimal));
                                }else {
                                    tvMyScore.setText("0");
                                }
                                // Rank and total go to separate views, so sort 3 and total 20
                                // render as 3 and /20, reading together as 3/20.
                                tvMySort.setText(platformIndexEfficacy.sort + "");//我的排名
                                tvAllSort.setText("/" + platformIndexEfficacy.total);//负责人总数
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the parent callback's error handling first, then shows a toast
                        // built from the failed response.
                        super.onError(response);
                        EmpApplication.showResultToast(EfficiencyAnalysisActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.ll_xlfx, R.id.ll_my_score, R.id.ll_my_sort})
    public void onViewClicked(View view) {
        // The three content blocks open the same EfficacyPlatformActivity with the user id, two
        // empty strings, 2 and projectId, and do nothing without a complete login; the back block
        // closes this screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_xlfx:
                //效能分析
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "", 2, projectId);
                }
                break;
            case R.id.ll_my_score:
                //查看效能得分
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "", 2, projectId);
                }
                break;
            case R.id.ll_my_sort:
                //查看排名
                if(Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
                    EfficacyPlatformActivity.startActivity(EfficiencyAnalysisActivity.this, Global.netUserData.userInfo.id, "", "", 2, projectId);
                }
                break;
        }
    }

    /**
     * Stores projectId under the projectId key that onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, EfficiencyAnalysisActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
