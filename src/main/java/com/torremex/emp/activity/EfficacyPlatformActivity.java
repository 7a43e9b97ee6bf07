/*
 * Shows one person's efficacy figures for the current period on a single screen. Callers launch it
 * through startActivity, which packs a charge user id, two rank strings, a type flag and a project
 * id into the Intent, and onCreate reads them back. initView then fills the header and works out
 * the period, and requestEfficacyPlatform sends one GET request whose parsed data setDetailData
 * writes into the bound text views. The values kept from that response (sort, formula texts, score
 * texts) are state that onViewClicked reads later to show formula dialogs or open detail screens.
 * initView must run before the request, because the request returns early while either period
 * string is empty.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.PlatformEfficacyDetailModel;
import com.torremex.emp.model.PlatformIndexEfficacy;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The view fields below are injected by ButterKnife.bind in onCreate, so they are null until then
 * and again after unbinding.
 */
public class EfficacyPlatformActivity extends BaseActivity {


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
    @BindView(R.id.wdzhxn_score_tv)
    TextView wdzhxnScoreTv;
    @BindView(R.id.layout_xn_score)
    LinearLayout layoutXnScore;
    @BindView(R.id.grzhpm_rank_tv)
    TextView grzhpmRankTv;
    @BindView(R.id.grzhpm_total_num_tv)
    TextView grzhpmTotalNumTv;
    @BindView(R.id.layout_wdzhxn_rank)
    LinearLayout layoutWdzhxnRank;
    @BindView(R.id.xmzhxn_score_tv)
    TextView xmzhxnScoreTv;
    @BindView(R.id.project_count_tv)
    TextView projectCountTv;
    @BindView(R.id.layout_xmzhxn)
    LinearLayout layoutXmzhxn;
    @BindView(R.id.jsxcxn_score_tv)
    TextView jsxcxnScoreTv;
    @BindView(R.id.cswcl_count_tv)
    TextView cswclCountTv;
    @BindView(R.id.csycl_count_tv)
    TextView csyclCountTv;
    @BindView(R.id.tj_count_tv)
    TextView tjCountTv;
    @BindView(R.id.layout_qzshxn)
    LinearLayout layoutQzshxn;
    @BindView(R.id.tj_time_tv)
    TextView tjTimeTv;
    @BindView(R.id.qzshxn_score_tv)
    TextView qzshxnScoreTv;
    /**
     * mType decides where the rank line comes from in setDetailData. With 1 it uses the
     * pmSize/zsSize extras, with 2 it uses sort and total from the response, and any other value
     * leaves both rank views untouched. mSort stays 0 until a successful response sets it.
     */
    private int mType, mSort;
    private String pmSize, zsSize, projectId;

    private String chargeUserId;
    /**
     * Dash-separated copies of the period bounds, passed on to RankingActivity.
     */
    private String startDateStr, endDateStr;
    /**
     * Period bounds in DateUtil's year/month/day format; the start is the current quarter's start
     * and the end is always today.
     */
    private String startNyrDateStr, endNyrDateStr;

    /**
     * Two-decimal score texts copied back from their views; only tipDialog reads them, and it
     * substitutes "0" for any that are still empty.
     */
    private String mZhScore, mJsScore, mQzScore;
    @BindView(R.id.ll_ep_zh)
    LinearLayout ll_ep_zh;
    @BindView(R.id.ll_ep_xc)
    LinearLayout ll_ep_xc;
    @BindView(R.id.ll_ep_qz)
    LinearLayout ll_ep_qz;

    private String selectEntId;
    /**
     * Formula texts from the response, shown as they are when the matching section is tapped; they
     * stay null until a response arrives.
     */
    private String wdDescriptive;
    private String zhDescriptive;
    private String xcDescriptive;
    private String qzDescriptive;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficacy_platform);
        // Binding must come before initView, which writes into titleTv, rightTv and tjTimeTv.
        ButterKnife.bind(this);
        chargeUserId = getIntent().getStringExtra("chargeUserId");
        // The default of -1 for a missing extra makes setDetailData skip the rank line.
        mType = getIntent().getIntExtra("mType", -1);
        pmSize = getIntent().getStringExtra("pmSize");
        zsSize = getIntent().getStringExtra("zsSize");
        projectId = getIntent().getStringExtra("projectId");
        initView();
        requestEfficacyPlatform();
    }

    private void initView() {
        titleTv.setText("项目负责人效能");
        Drawable right = ContextCompat.getDrawable(this, R.drawable.question_gray_icon);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set to its minimum size first; without this the icon would not appear.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, right, null);
        layoutRight.setVisibility(View.VISIBLE);
        String shii = DateUtil.getQuarter();
        // Only the first element of the returned pair is kept, because the period runs from the
        // quarter's start to today rather than to the quarter's end.
        String[] s = DateUtil.getCurrQuarter(Utils.toInt(shii));
        if (s != null && s.length == 2) {
            startNyrDateStr = s[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tjTimeTv.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
        // Replacing 年 and 月 with dashes and dropping 日 turns the year年month月day日 text into
        // year-month-day form for the ranking screen.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
    }

    private void requestEfficacyPlatform() {
        // No request is sent if the period is missing or the user is not logged in, so the views
        // keep their layout defaults.
        if (Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }
        if (!Global.isLogin) {
            return;
        }
        // The same conversion as in initView, applied to the current strings so the query
        // parameters are dash-separated.
        String dateStart = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        String dateEnd = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        // tag(this) labels the request with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.GET_PLATFORM_EFFICACY_DETAIL)
                .tag(this)
                .params("chargeUserId", chargeUserId)
                .params("areaFlag", 1)
                .params("statStart", dateStart)
                .params("statEnd", dateEnd)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null and is dropped without any
                        // message; only a parsed model with a code other than 200 shows the
                        // server's message.
                        PlatformEfficacyDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PlatformEfficacyDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                setDetailData(model.data);
                            } else {
                                EmpApplication.showCodeToast(EfficacyPlatformActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(EfficacyPlatformActivity.this, response);
                    }
                });
    }

    /**
     * A null data object leaves every view as it was. Each score string goes through new
     * BigDecimal, which throws NumberFormatException for non-numeric text, and is then formatted
     * by Utils.keepBigDecimalTwoPoint. An empty score or count shows "0" instead.
     */
    private void setDetailData(PlatformIndexEfficacy data) {
        if (data != null) {
            selectEntId = data.entId;
            wdDescriptive = data.chargeUserZongHeScoreFormula;
            zhDescriptive = data.projectManageZongHeScoreFormula;
            xcDescriptive = data.jiShuXunChaScoreFormula;
            qzDescriptive = data.proVisaScoreFormula;
            if (!Utils.isEmpty(data.chargeUserZongHeScore)) {
                BigDecimal zhScore = BigDecimal.ZERO.add(new BigDecimal(data.chargeUserZongHeScore));
                wdzhxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(zhScore));
            } else {
                wdzhxnScoreTv.setText("0");
            }
            // mSort is stored even when mType is 1, so tapping the ranking still depends on the
            // server's sort value.
            mSort = data.sort;
            // For example, with mType 1 and extras "3" and "12", the rank views read 3 and /12;
            // with mType 2 they take sort and total from the response.
            if (mType == 1) {
                grzhpmRankTv.setText("" + pmSize);
                grzhpmTotalNumTv.setText("/" + zsSize);
            } else if (mType == 2) {
                grzhpmRankTv.setText("" + data.sort);
                grzhpmTotalNumTv.setText("/" + data.total);
            }
            if (!Utils.isEmpty(data.projectManageZongHeScore)) {
                BigDecimal score = BigDecimal.ZERO.add(new BigDecimal(data.projectManageZongHeScore));
                xmzhxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(score));
                // The cached text is read back from the view so that it holds the formatted
                // two-decimal string. It stays null when the score is empty, even though the view
                // shows 0.
                mZhScore = xmzhxnScoreTv.getText().toString();
            } else {
                xmzhxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.projectCount)) {
                projectCountTv.setText(data.projectCount);
            } else {
                projectCountTv.setText("0");
            }
            if (!Utils.isEmpty(data.jiShuXunChaScore)) {
                BigDecimal score = BigDecimal.ZERO.add(new BigDecimal(data.jiShuXunChaScore));
                jsxcxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(score));
                mJsScore = jsxcxnScoreTv.getText().toString();
            } else {
                jsxcxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.overtimeNotTotalCount)) {
                cswclCountTv.setText(data.overtimeNotTotalCount);
            } else {
                cswclCountTv.setText("0");
            }
            if (!Utils.isEmpty(data.overtimeHasTotalCount)) {
                csyclCountTv.setText(data.overtimeHasTotalCount);
            } else {
                csyclCountTv.setText("0");
            }
            if (!Utils.isEmpty(data.proVisaScore)) {
                BigDecimal score = BigDecimal.ZERO.add(new BigDecimal(data.proVisaScore));
                qzshxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(score));
                mQzScore = qzshxnScoreTv.getText().toString();
            } else {
                qzshxnScoreTv.setText("0");
            }
            if (!Utils.isEmpty(data.backTotalCount)) {
                tjCountTv.setText(data.backTotalCount);
            } else {
                tjCountTv.setText("0");
            }
        }
    }

    /**
     * All eleven ids are wired by the generated binding class. The two jsxcxn rows have no fields
     * and exist only for this handler.
     */
    @OnClick({R.id.layout_back, R.id.layout_xmzhxn, R.id.layout_right, R.id.layout_xn_score, R.id.layout_wdzhxn_rank,
            R.id.layout_jsxcxn_wcl, R.id.layout_jsxcxn_ycl, R.id.layout_qzshxn, R.id.ll_ep_zh, R.id.ll_ep_xc, R.id.ll_ep_qz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_xn_score:
                // Shows the formula text from the last response; before any response that text is
                // still null.
                tipDialogStr(wdDescriptive);
                break;
            case R.id.ll_ep_zh:
                tipDialogStr(zhDescriptive);
                break;
            case R.id.ll_ep_xc:
                tipDialogStr(xcDescriptive);
                break;
            case R.id.ll_ep_qz:
                tipDialogStr(qzDescriptive);
                break;
            case R.id.layout_wdzhxn_rank:
                // A value of 0 covers both no response yet and a server sort of 0; in either case
                // the user gets a no-projects toast instead of the ranking.
                if (mSort == 0) {
                    ToastUtil.show(this, "您目前没有负责的项目");
                    return;
                }
                // Passes the dash-separated dates, the flag 1, the stored sort and the projectId
                // extra.
                RankingActivity.startActivity(this, 1, startDateStr, endDateStr, mSort, projectId);
                break;
            case R.id.layout_jsxcxn_wcl:
                //未处理
                TechnologyEfficiencyActivity.startActivity(this, 0, chargeUserId);
                break;
            case R.id.layout_jsxcxn_ycl:
                //已处理
                TechnologyEfficiencyActivity.startActivity(this, 1, chargeUserId);
                break;
            case R.id.layout_xmzhxn://跳转项目综合效能列表
                // Nothing happens when the launching Intent carried no chargeUserId; the same
                // holds for the next case.
                if (!TextUtils.isEmpty(chargeUserId)) {
                    EfficacyProjectScoreListActivity.startActivity(this, chargeUserId);
                }
                break;
            case R.id.layout_qzshxn://签证上会效能
                if (!TextUtils.isEmpty(chargeUserId)) {
                    VisaEfficiencyActivity.startActivity(this, chargeUserId);
                }

                break;
            case R.id.layout_right:
                // The 2 is passed through as it is; its meaning lies in EfficacyQuestionActivity.
                EfficacyQuestionActivity.startActivity(this, 2);
                break;
        }
    }

    /**
     * Builds a text-only formula weighting the cached scores by 0.8, 0.1 and 0.1, and computes
     * nothing. For example, cached scores 90, 80 and 70 appear as (90)*0.8, (80)*0.1 and (70)*0.1.
     */
    private void tipDialog() {

        if (TextUtils.isEmpty(mZhScore)) {
            mZhScore = "0";
        }
        if (TextUtils.isEmpty(mJsScore)) {
            mJsScore = "0";
        }
        if (TextUtils.isEmpty(mQzScore)) {
            mQzScore = "0";
        }

        String content = "项目综合效能分数(" + mZhScore + ")*0.8+技术巡查效能分数(" + mJsScore + ")*0.1+签证上会效能分数(" + mQzScore + ")*0.1";
        new MaterialDialog.Builder(this).title("计算公式")
                .content(content)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }

    /**
     * The dialog is built non-cancelable, so back presses and outside taps do not close it; only
     * its positive button does.
     */
    private void tipDialogStr(String content) {
        new MaterialDialog.Builder(this).title("计算公式")
                .content(content)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }

    /**
     * The extra keys here must match the keys onCreate reads. mType is stored as an int because
     * onCreate reads it with getIntExtra.
     */
    public static void startActivity(Context context, String chargeUserId, String pmSize, String zsSize, int mType, String projectId) {
        Intent intent = new Intent(context, EfficacyPlatformActivity.class);
        intent.putExtra("chargeUserId", chargeUserId);
        intent.putExtra("pmSize", pmSize);
        intent.putExtra("zsSize", zsSize);
        intent.putExtra("mType", mType);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
