/*
 * Shows one project's combined efficacy details for the span from the start of the current quarter
 * to today. It shows the score, the ranking, three category values and two lists of per-person
 * rankings. onCreate reads the project id from the intent and binds the views; initView then fills
 * a display date pair and a dash-form pair before requestEfficacyProject sends the dash-form dates
 * with the project and enterprise ids. A successful reply goes through setData and the two list
 * setters into the views and adapters. The mSort field is shared state: list item clicks write it
 * and the ranking-panel click reads it, while the two descriptive strings that setData caches feed
 * the formula dialogs.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.EfficacyXmjlAdapter;
import com.torremex.emp.adapter.EfficacyXmzjAdapter;
import com.torremex.emp.model.EfficacyProjectDetailData;
import com.torremex.emp.model.EfficacyProjectDetailModel;
import com.torremex.emp.model.ProjectEfficacy;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Date;
import java.util.List;

public class EfficacyProjectActivity extends BaseActivity {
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
    @BindView(R.id.layout_xmzhxn)
    LinearLayout layoutXmzhxn;
    @BindView(R.id.xmzhpm_rank_tv)
    TextView xmzhpmRankTv;
    @BindView(R.id.xmzhpm_total_num_tv)
    TextView xmzhpmTotalNumTv;
    @BindView(R.id.layout_zhxnpm)
    LinearLayout layoutZhxnpm;
    @BindView(R.id.tj_time_tv)
    TextView tjTimeTv;
    @BindView(R.id.rl_xmjl)
    RecyclerView rlXmjl;
    @BindView(R.id.rl_xmzj)
    RecyclerView rlXmzj;
    @BindView(R.id.jlzl_tv)
    TextView jlzlTv;
    @BindView(R.id.jlaq_tv)
    TextView jlaqTv;
    @BindView(R.id.jlwm_tv)
    TextView jlwmTv;
    @BindView(R.id.xmlz_sjscs_tv)
    TextView xmlzSjscsTv;
    @BindView(R.id.xmlz_xnfs_tv)
    TextView xmlzXnfsTv;
    @BindView(R.id.ll_lz_view)
    LinearLayout llLzView;
    @BindView(R.id.xmlz_rank_tv)
    TextView xmlzRankTv;
    @BindView(R.id.layout_xmlz_rank)
    LinearLayout layoutXmlzRank;
    @BindView(R.id.layout_xmlzxn)
    LinearLayout layoutXmlzxn;

    /**
     * Read from the intent extra "projectId"; when it is empty the request is never sent, and it
     * is passed to both adapters and to each RankingActivity launch.
     */
    private String projectId;
    private String total;
    private String lzDescriptive;
    private String zhDescriptive;
    /**
     * Dates in the 年/月/日 display form, shown in tjTimeTv; the two fields below hold the same dates
     * in dash form for the server and the ranking screens.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;
    private String startDateStr;
    private String endDateStr;
    private String entId;
    private EfficacyXmjlAdapter efficacyXmjlAdapter;
    private EfficacyXmzjAdapter efficacyXmzjAdapter;
    /**
     * Rank taken from the part before the slash in the last clicked item's ranking string, so
     * "3/20" gives 3; it stays 0 until an item with a two-part ranking is clicked.
     */
    private int mSort;
    private int jlSort = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficacy_project);
        // These keys match the extras written by the static startActivity at the end of this
        // class.
        projectId = getIntent().getStringExtra("projectId");
        total = getIntent().getStringExtra("total");
        // Binding has to happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
        // The enterprise id for the request is the logged-in user's id when it is set, and
        // otherwise a fixed id kept in code.
        if (!TextUtils.isEmpty(Global.netUserData.entId)){
            entId = Global.netUserData.entId;
        } else {
            entId = "d1c2426deb4443ddbc2e67f313ae42ca";
        }
        // This runs after initView because the request reads the date fields that initView fills.
        requestEfficacyProject();

    }

    private void initView() {
        titleTv.setText("项目综合效能详情");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.question_gray_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        // Only the first element of the quarter pair is used, as the start; the end is always
        // today in the same 年/月/日 format, so the span runs from the quarter's start to the current
        // day.
        String[] quarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (quarter != null && quarter.length == 2) {
            startNyrDateStr = quarter[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tjTimeTv.setText(startNyrDateStr + "-" + endNyrDateStr);
        }

        // Turns the display form into dash form by replacing 年 and 月 with dashes and dropping 日,
        // so Y年M月D日 becomes Y-M-D; these values are sent as statStart and statEnd.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");

        efficacyXmjlAdapter = new EfficacyXmjlAdapter(this);
        efficacyXmjlAdapter.setProjectId(projectId);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        rlXmjl.setLayoutManager(layoutManager);
        rlXmjl.setAdapter(efficacyXmjlAdapter);
        rlXmjl.setItemAnimator(new DefaultItemAnimator());
        efficacyXmjlAdapter.setOnItemClickListener(new EfficacyXmjlAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, ProjectEfficacy projectEfficacy) {
                if (projectEfficacy != null) {

                    // The ranking is split on the slash; a value without exactly one slash leaves
                    // mSort at whatever an earlier click set, and the ranking screen opens anyway.
                    if (!TextUtils.isEmpty(projectEfficacy.ranking)) {
                        String[] ranking = projectEfficacy.ranking.split("/");
                        if (ranking.length == 2) {
                            mSort = Utils.toInt(ranking[0]);
                        }
                        LogUtil.e("mSort:" + mSort);
                    }

                    // This list passes type 3 and the second list's listener passes 4, so
                    // RankingActivity receives different values for the two lists; both pass the
                    // same dash-form dates and project id.
                    RankingActivity.startActivity(EfficacyProjectActivity.this, 3, startDateStr, endDateStr, mSort, projectId);
                }
            }


        });

        // The second list is set up like the first but gets its own layout manager instance,
        // because RecyclerView refuses a layout manager that is already attached to another
        // RecyclerView.
        efficacyXmzjAdapter = new EfficacyXmzjAdapter(this);
        efficacyXmzjAdapter.setProjectId(projectId);
        FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(this);
        rlXmzj.setLayoutManager(layoutManager2);
        rlXmzj.setAdapter(efficacyXmzjAdapter);
        rlXmzj.setItemAnimator(new DefaultItemAnimator());
        efficacyXmzjAdapter.setOnItemClickListener(new EfficacyXmzjAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, ProjectEfficacy projectEfficacy) {
                if (projectEfficacy != null) {

                    if (!TextUtils.isEmpty(projectEfficacy.ranking)) {
                        String[] ranking = projectEfficacy.ranking.split("/");
                        if (ranking.length == 2) {
                            mSort = Utils.toInt(ranking[0]);
                        }
                        LogUtil.e("mSort:" + mSort);
                    }

                    RankingActivity.startActivity(EfficacyProjectActivity.this, 4, startDateStr, endDateStr, mSort, projectId);
                }
            }
        });
    }


    private void requestEfficacyProject() {
        // Each guard returns before any request is sent, so the views keep their layout defaults.
        if (Utils.isEmpty(startNyrDateStr) || Utils.isEmpty(endNyrDateStr)) {
            return;
        }
        if (Utils.isEmpty(projectId)) {
            return;
        }

        // Tagging the request with this activity lets OkGo cancel it by tag; the dates go out in
        // dash form.
        OkGo.<String>get(Api.GET_XMZH_RANKING_DETAILBYPROID)
                .tag(this)
                .params("projectId", projectId)
                .params("areaFlag", 1)
                .params("entId", entId)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply that fails to parse leaves the model null, so this method shows
                        // nothing and raises no toast.
                        EfficacyProjectDetailModel projectDetailModel = null;
                        try {
                            projectDetailModel = FastJsonUtils.parseObject(response.body(), EfficacyProjectDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectDetailModel != null) {
                            // Only code 200 with non-null data fills the views; any other code
                            // shows a toast built from the server's code and message.
                            if (projectDetailModel.code == 200) {
                                if (projectDetailModel.data != null) {
                                    setData(projectDetailModel.data);

                                    if (projectDetailModel.data.proSuperMapList != null) {
                                        setSuperList(projectDetailModel.data.proManagerMapList);
                                    }

                                    if (projectDetailModel.data.proManagerMapList != null) {
                                        setManagerList(projectDetailModel.data.proSuperMapList);
                                    }
                                }
                            } else {

                                EmpApplication.showCodeToast(EfficacyProjectActivity.this, projectDetailModel.code, projectDetailModel.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent's handling runs first, and then a toast reports the failed
                        // response.
                        super.onError(response);
                        EmpApplication.showResultToast(EfficacyProjectActivity.this, response);
                    }
                });

    }

    private void setData(EfficacyProjectDetailData data) {
        // Appending an empty string turns the value into text; if a field is an int, passing it
        // alone to setText would be read as a string resource id.
        wdzhxnScoreTv.setText(data.zongHeXiaoNengScore + "");
        xmzhpmRankTv.setText(data.lvZhiSort + "");

        // The rank and its total appear twice: for rank 5 of 20, the two views here show "5" and
        // "/20", and xmlzRankTv below shows "5/20".
        xmzhpmTotalNumTv.setText("/" + data.lvZhiSize);
        // Cached so that the dialogs opened from ll_lz_view and layout_xmzhxn can show them.
        lzDescriptive = data.lzDescriptive;
        zhDescriptive = data.zhDescriptive;

        // An empty category value leaves the text the layout already set.
        if (!TextUtils.isEmpty(data.zhiLiang)) {
            jlzlTv.setText(data.zhiLiang);
        }
        if (!TextUtils.isEmpty(data.anQuan)) {
            jlaqTv.setText(data.anQuan);
        }
        if (!TextUtils.isEmpty(data.wenMing)) {
            jlwmTv.setText(data.wenMing);
        }

        // This sum reads each field through Utils.toInt, so an empty or non-integer field does not
        // throw. For example, "30" + "40" + "20" shows 90.
        int score = Utils.toInt(data.wenMing) + Utils.toInt(data.anQuan) + Utils.toInt(data.zhiLiang);
        xmlzSjscsTv.setText(score + "");

        xmlzXnfsTv.setText(data.zongHeXiaoNengScore + "");
        xmlzRankTv.setText(data.lvZhiSort + "/" + data.lvZhiSize);
    }

    private void setSuperList(List<ProjectEfficacy> superList) {
        efficacyXmjlAdapter.setItems(superList);
    }

    private void setManagerList(List<ProjectEfficacy> managerList) {
        efficacyXmzjAdapter.setItems(managerList);
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_xmlz_rank, R.id.layout_xmzhxn, R.id.layout_zhxnpm,
            R.id.ll_lz_view, R.id.layout_xmlzxn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_lz_view:
                // lzDescriptive and zhDescriptive come with the scores; before the answer the
                // dialog content is null.
                showDialog(lzDescriptive);
                break;
            case R.id.layout_zhxnpm:
                // Reads the mSort left by the latest list item click, or 0 if no click has set it.
                RankingActivity.startActivity(this, 2, startDateStr, endDateStr, mSort, projectId);
                break;
            case R.id.layout_right:
                // Opens the help screen from the header's right item, which initView made visible.
                EfficacyQuestionActivity.startActivity(this, 1);
                break;
            case R.id.layout_xmzhxn:
                showDialog(zhDescriptive);
                break;
            case R.id.layout_xmlz_rank:
                RankingLzActivity.startActivity(this, startDateStr, endDateStr, jlSort);
                break;
            default:
                break;
        }
    }

    /**
     * cancelable(false) blocks closing by back press or outside touch, so the positive button is
     * the way to close the dialog.
     */
    public void showDialog(String desc) {
        new MaterialDialog.Builder(this).title("计算公式").content(desc).positiveText("我知道了").cancelable(false)
                .show();
    }

    /**
     * Writes the two extras that onCreate reads; the project id passed here drives the whole
     * request.
     */
    public static void startActivity(Context context, String projectId, String total) {
        Intent starter = new Intent(context, EfficacyProjectActivity.class);
        starter.putExtra("projectId", projectId);
        starter.putExtra("total", total);
        context.startActivity(starter);
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
