/*
 * Shows one contract's construction-stage details: a caller starts it through startActivity with a
 * contract id and a belong label, it binds its views, fills a fixed sixteen-row file menu and
 * requests the stage record from Api.FIND_BUILDING_INFO. A successful response is parsed into
 * BuildStageModel and passed to setBuild, which writes the text labels and stores sixteen
 * per-category strings in fields. Tapping a menu row maps the row's id to one of those stored
 * strings and opens CurrencyTitleFileActivity or CurrencyFileActivity with it. The request is
 * asynchronous, so a tap before the response arrives passes null for that category.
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
import com.torremex.emp.model.BuildStage;
import com.torremex.emp.model.BuildStageModel;
import com.torremex.emp.model.IconName;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 建设阶段
 */
public class BuildStageActivity extends BaseActivity {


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
    @BindView(R.id.tv_bs_bl_contract)
    TextView tvBsBlContract;
    @BindView(R.id.tv_bs_fu)
    TextView tvBsFu;
    @BindView(R.id.tv_bs_fn)
    TextView tvBsFn;
    @BindView(R.id.tv_bs_fp)
    TextView tvBsFp;
    @BindView(R.id.tv_bs_pu)
    TextView tvBsPu;
    @BindView(R.id.tv_bs_pn)
    TextView tvBsPn;
    @BindView(R.id.tv_bs_pp)
    TextView tvBsPp;
    @BindView(R.id.tv_bs_eu)
    TextView tvBsEu;
    @BindView(R.id.tv_bs_en)
    TextView tvBsEn;
    @BindView(R.id.tv_bs_ep)
    TextView tvBsEp;
    @BindView(R.id.tv_bs_sds)
    TextView tvBsSds;
    @BindView(R.id.tv_bs_cd)
    TextView tvBsCd;
    @BindView(R.id.tv_bs_sd)
    TextView tvBsSd;
    @BindView(R.id.tv_bs_ed)
    TextView tvBsEd;
    @BindView(R.id.tv_bs_reamrks)
    TextView tvBsReamrks;
    @BindView(R.id.rl_bs_file)
    RecyclerView rlBsFile;
    /**
     * contractId is sent as the request parameter; belong is never fetched and is shown as given
     * in tvBsBlContract.
     */
    private String contractId;
    private String belong;

    /**
     * Menu labels; the entry at index i becomes row id i+1, and the click listener in initView
     * matches on that id, so reordering labels here means reordering the id branches too.
     */
    private String[] nameArr = {"清表、拆迁(含拆除物清运)、净地交付情况", "用地内影响建设的地上及地下杆管线迁移情况",
            "项目许可证", "重智系统项目建设与运维", "总进度计划",
            "主要关键节点计划完成时间", "本月进展及下月计划", "月进度照片实录",
            "标准化、示范工地验收情况", "经济签证金额及审批表扫描件",
            "合约方联系函件", "通知通报", "违约金处理处罚单", "农民工工资支付审批",
            "房产测绘报告", "其他"};

    /**
     * One icon per label, read with the same index as nameArr in initData, so it needs at least as
     * many entries as nameArr.
     */
    private int[] drawableArr = {R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg};

    /**
     * Badge counts per row, read with the same index as nameArr; all are zero and nothing in this
     * class changes them.
     */
    private int[] countArr = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,};
    private IconNameListAdapter iconNameListAdapter;

    private List<IconName> menu1List = new ArrayList<IconName>();

    /**
     * Per-category strings filled by setBuild and handed to the file screens on tap; each stays
     * null until a response supplies a non-empty value.
     */
    private String deliver,transfer,buildPermit,operation,schedulePlan,nodePlan,nextPlan,monthProgress;
    private String inspection,amountAppr,contactLetter,notice,punish,wagePay,mapReport,other;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_stage);
        ButterKnife.bind(this);

        // Both extras are put by startActivity below under these same keys; if the activity is
        // started another way they can be null.
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");

        // initView must run before initData, because initView creates iconNameListAdapter and
        // initData calls setItems on it.
        initView();

        initData();
        // Runs last so the views and menu already exist when the asynchronous response is applied.
        getBuildInfo();
    }

    private void initView() {
        titleTv.setText("建设阶段");


        iconNameListAdapter = new IconNameListAdapter(BuildStageActivity.this);
        rlBsFile.setLayoutManager(new FullyLinearLayoutManager(BuildStageActivity.this));
        rlBsFile.setAdapter(iconNameListAdapter);
        rlBsFile.setItemAnimator(new DefaultItemAnimator());

        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {

                // Ids 3, 5, 9, 11, 12 and 15 open CurrencyFileActivity with a title and the stored
                // string; the other ids open CurrencyTitleFileActivity, which also takes the
                // trailing int given in each branch. For example, tapping the third row (id 3)
                // opens CurrencyFileActivity titled 项目许可证 with buildPermit. An id outside 1 to 16
                // does nothing.
                if (data!= null){
                    if (data.id==1){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"清表、拆迁(含拆除物清运)、净地交付情况",deliver,15);
                    }else if (data.id==2){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"用地内影响建设的地上及地下杆管线迁移情况",transfer,15);
                    }else if (data.id==3){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"项目许可证",buildPermit);
                    }else if (data.id==4){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"重智系统项目建设与运维",operation,1);
                    }else if (data.id==5){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"总进度计划",schedulePlan);
                    }else if (data.id==6){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"主要关键节点计划完成时间",nodePlan,16);
                    }else if (data.id==7){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"本月进展及下月计划",nextPlan,15);
                    }else if (data.id==8){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"月进度照片实录",monthProgress,1);
                    }else if (data.id==9){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"标准化、示范工地验收情况",inspection);
                    }else if (data.id==10){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"经济签证金额及审批表扫描件",amountAppr,8);
                    }else if (data.id==11){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"合约方联系函件",contactLetter);
                    }else if (data.id==12){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"通知通报",notice);
                    }else if (data.id==13){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"违约金处理处罚单",punish,7);
                    }else if (data.id==14){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"农民工工资支付审批",wagePay,7);
                    }else if (data.id==15){
                        CurrencyFileActivity.startActivity(BuildStageActivity.this,"房产测绘报告",mapReport);
                    }else if (data.id==16){
                        CurrencyTitleFileActivity.startActivity(BuildStageActivity.this,"其他",other,14);
                    }

                }

            }
        });
    }


    private void initData() {
        // Example: i = 0 builds IconName(1, ic_left_bg, the first label, 0), which is the row the
        // id 1 branch handles.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i+1,drawableArr[i],nameArr[i],countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    private void getBuildInfo() {
        // When not logged in no request is sent, so the labels keep their layout text and every
        // category string stays null.
        if (! Global.isLogin){
            return;
        }

        // The request is tagged with this activity and carries contractId as its only parameter.
        OkGo.<String>get(Api.FIND_BUILDING_INFO)//
                .tag(this)//
                .params("contractId",contractId)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        BuildStageModel model = null;
                        // A parse failure is only printed; model stays null and the screen is left
                        // as it was with no message to the user.
                        try {
                            model = FastJsonUtils.parseObject(response.body(),BuildStageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null){
                            // Only code 200 counts as success; any other code shows a toast built
                            // from the server's code and msg, and a 200 with null data changes
                            // nothing.
                            if (model.code == 200) {

                                if (model.data != null){
                                    setBuild(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(BuildStageActivity.this, model.code, model.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP failure the parent callback runs first, then a
                        // toast built from the response.
                        EmpApplication.showResultToast(BuildStageActivity.this,response);

                    }
                });

    }

    private void setBuild(BuildStage data) {


        // The contract label comes from the intent, not from the response.
        tvBsBlContract.setText(belong);


        // Each label follows this pattern: a null or empty value clears the label to an empty
        // string, so no text from an earlier call remains.
        if (!TextUtils.isEmpty(data.auditorDeptName)){
            tvBsFu.setText(data.auditorDeptName);
        }else {
            tvBsFu.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorHeadName)){
            tvBsFn.setText(data.auditorHeadName);
        }else {
            tvBsFn.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorHeadPhone)){
            tvBsFp.setText(data.auditorHeadPhone);
        }else {
            tvBsFp.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorFirstDeptName)){
            tvBsPu.setText(data.auditorFirstDeptName);
        }else {
            tvBsPu.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorFirstHeadName)){
            tvBsPn.setText(data.auditorFirstHeadName);
        }else {
            tvBsPn.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorFirstHeadPhone)){
            tvBsPp.setText(data.auditorFirstHeadPhone);
        }else {
            tvBsPp.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorLastDeptName)){
            tvBsEu.setText(data.auditorLastDeptName);
        }else {
            tvBsEu.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorLastHeadName)){
            tvBsEn.setText(data.auditorLastHeadName);
        }else {
            tvBsEn.setText("");
        }

        if (!TextUtils.isEmpty(data.auditorLastHeadPhone)){
            tvBsEp.setText(data.auditorLastHeadPhone);
        }else {
            tvBsEp.setText("");
        }

        if (!TextUtils.isEmpty(data.startDate)){
            tvBsSds.setText(data.startDate);
        }else {
            tvBsSds.setText("");
        }

        if (!TextUtils.isEmpty(data.contractTime)){
            tvBsCd.setText(data.contractTime);
        }else {
            tvBsCd.setText("");
        }

        if (!TextUtils.isEmpty(data.contractStartDate)){
            tvBsSd.setText(data.contractStartDate);
        }else {
            tvBsSd.setText("");
        }

        if (!TextUtils.isEmpty(data.contractEndDate)){
            tvBsEd.setText(data.contractEndDate);
        }else {
            tvBsEd.setText("");
        }

        if (!TextUtils.isEmpty(data.remake)){
            tvBsReamrks.setText(data.remake);
        }else {
            tvBsReamrks.setText("");
        }

        // Unlike the labels, each category string is overwritten only when the new value is
        // non-empty; a null or empty value keeps whatever was stored before, which is null on the
        // first load.
        if(!TextUtils.isEmpty(data.deliver)){
            deliver = data.deliver;
        }

        if(!TextUtils.isEmpty(data.transfer)){
            transfer = data.transfer;
        }

        if(!TextUtils.isEmpty(data.buildPermit)){
            buildPermit = data.buildPermit;
        }

        if(!TextUtils.isEmpty(data.operation)){
            operation = data.operation;
        }

        if(!TextUtils.isEmpty(data.schedulePlan)){
            schedulePlan = data.schedulePlan;
        }

        if(!TextUtils.isEmpty(data.nodePlan)){
            nodePlan = data.nodePlan;
        }

        if(!TextUtils.isEmpty(data.nextPlan)){
            nextPlan = data.nextPlan;
        }

        if(!TextUtils.isEmpty(data.monthProgress)){
            monthProgress = data.monthProgress;
        }

        if(!TextUtils.isEmpty(data.inspection)){
            inspection = data.inspection;
        }

        if(!TextUtils.isEmpty(data.amountAppr)){
            amountAppr = data.amountAppr;
        }

        if(!TextUtils.isEmpty(data.contactLetter)){
            contactLetter = data.contactLetter;
        }

        if(!TextUtils.isEmpty(data.notice)){
            notice = data.notice;
        }

        if(!TextUtils.isEmpty(data.punish)){
            punish = data.punish;
        }

        if(!TextUtils.isEmpty(data.wagePay)){
            wagePay = data.wagePay;
        }

        if(!TextUtils.isEmpty(data.mapReport)){
            mapReport = data.mapReport;
        }

        if(!TextUtils.isEmpty(data.other)){
            other = data.other;
        }





    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only layout_back is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context 上下文对象
     */
    public static void startActivity(Context context,String contractId,String belong) {
        // The extra keys must match the getStringExtra keys read in onCreate.
        Intent starter = new Intent(context, BuildStageActivity.class);
        starter.putExtra("contractId", contractId);
        starter.putExtra("belong", belong);
        context.startActivity(starter);
    }


}
