/*
 * Shows the details of one visa meeting record, chosen by the id and shangHuiType extras that
 * startActivity puts into the launching intent. onCreate binds the views, registers with EventBus
 * and builds the two lists before getVmdInfo sends the GET request. Its success callback passes
 * the record to setVmdInfo, which fills the text fields, the attachment list and the
 * agree/disagree bar, and passes the process steps to setVmdProcess. The agree and disagree
 * buttons hand the record id to CurrencyHandleActivity. A bus message of "5" makes the activity
 * request the same record again, so every setter must also overwrite what an earlier response left
 * on screen.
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
import com.torremex.emp.adapter.CurrencyProcessAdapter;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.CurrencyProcess;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.VisaMeetDetail;
import com.torremex.emp.model.VisaMeetDetailModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//签证详情界面
public class VisaMeetDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_vmd_cn)
    TextView tvVmdCn;
    @BindView(R.id.tv_vmd_pn)
    TextView tvVmdPn;
    @BindView(R.id.tv_vmd_pu)
    TextView tvVmdPu;
    @BindView(R.id.tv_vmd_cpn)
    TextView tvVmdCpn;
    @BindView(R.id.tv_vmd_cr)
    TextView tvVmdCr;
    @BindView(R.id.tv_vmd_cc)
    TextView tvVmdCc;
    @BindView(R.id.tv_vmd_mr)
    TextView tvVmdMr;
    @BindView(R.id.tv_vmd_ma)
    TextView tvVmdMa;
    @BindView(R.id.tv_vmd_ms)
    TextView tvVmdMs;
    @BindView(R.id.tv_vmd_ru)
    TextView tvVmdRu;
    @BindView(R.id.tv_vmd_rd)
    TextView tvVmdRd;
    @BindView(R.id.tv_vmd_np)
    TextView tvVmdNp;
    @BindView(R.id.tv_vmd_status)
    TextView tvVmdStatus;
    @BindView(R.id.rl_vmd_file)
    RecyclerView rlVmdFile;
    @BindView(R.id.rl_vmd_process)
    RecyclerView rlVmdProcess;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_unagree)
    TextView tvUnagree;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Record id from the intent; it is sent as a request parameter and also passed on when the
     * record is agreed or disagreed.
     */
    private String id;
    //上会类型
    private String shangHuiType;

    /**
     * Replaced as a whole by the list parsed from the record's attachmentPath, not appended to.
     */
    private List<PmAttachment> pmList = new ArrayList<>();
    private PmAttachmentChildListAdapter fileAdapter;

    private List<CurrencyProcess> cpList = new ArrayList<>();
    private CurrencyProcessAdapter cpAdapter;

    /**
     * The adapters are built in initView before the request goes out, because the asynchronous
     * callback calls setItems on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_meet_detail);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, and onEventMainThread depends
        // on it.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        shangHuiType = getIntent().getStringExtra("shangHuiType");
        initView();
        //请求签证上会信息
        getVmdInfo();
    }

    private void initView() {
        titleTv.setText("签证上会详情");

        fileAdapter = new PmAttachmentChildListAdapter(this);
        rlVmdFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The 0.5 dp divider width is converted to pixels, and 0xffdddddd is an opaque light grey
        // in ARGB form.
        rlVmdFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rlVmdFile.setAdapter(fileAdapter);
        rlVmdFile.setItemAnimator(new DefaultItemAnimator());

        cpAdapter = new CurrencyProcessAdapter(this);
        rlVmdProcess.setLayoutManager(new FullyLinearLayoutManager(this));
        rlVmdProcess.setAdapter(cpAdapter);
        rlVmdProcess.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 请求签证上会信息
     */
    private void getVmdInfo() {
        // Both intent extras go out as query parameters, and the request is tagged with this
        // activity.
        OkGo.<String>get(Api.FIND_VISA_MEET_DETAILS)
                .tag(this)
                .params("id", id)
                .params("shangHuiType", shangHuiType)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VisaMeetDetailModel model = null;
                        // A parse failure is only printed, so model stays null and the screen gets
                        // neither data nor a toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), VisaMeetDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(model != null) {
                            // Only code 200 counts as success; any other code shows a toast built
                            // from the code and msg.
                            if (model.code == 200) {
                                if(model.data != null) {
                                    if (model.data.proVisa != null) {
                                        setVmdInfo(model.data.proVisa);
                                    }
                                    // An empty or missing process list leaves the adapter as it
                                    // was, so on a reload the rows from the previous response stay
                                    // visible.
                                    if(model.data.proVisaProcessList != null && model.data.proVisaProcessList.size() > 0) {
                                        setVmdProcess(model.data.proVisaProcessList);
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(VisaMeetDetailActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(VisaMeetDetailActivity.this, response);
                    }
                });
    }

    /**
     * Fills the bar and every field from one record; the field order does not matter because each
     * step is independent.
     */
    private void setVmdInfo(VisaMeetDetail detail) {
        // The bar appears only when processUserId equals the logged-in user's id and both canGoOn
        // and shangHuiFlag equal "true" exactly. For example, canGoOn "TRUE" or an empty
        // shangHuiFlag hides the bar, because equals is case-sensitive.
        if (!TextUtils.isEmpty(detail.processUserId)
                && Global.netUserData.userInfo.id.equals(detail.processUserId)
                && !TextUtils.isEmpty(detail.canGoOn)
                && "true".equals(detail.canGoOn)
                && !TextUtils.isEmpty(detail.shangHuiFlag)
                && "true".equals(detail.shangHuiFlag)) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }

        //合同名称
        if(!TextUtils.isEmpty(detail.contractName)) {
            tvVmdCn.setText(detail.contractName);
        } else {
            tvVmdCn.setText("");
        }
        //项目名称
        if(!TextUtils.isEmpty(detail.projectName)) {
            tvVmdPn.setText(detail.projectName);
        } else {
            tvVmdPn.setText("");
        }
        //项目部门
        if(!TextUtils.isEmpty(detail.projectDept)) {
            tvVmdPu.setText(detail.projectDept);
        } else {
            tvVmdPu.setText("");
        }
        //变更后的项目名称
        if(!TextUtils.isEmpty(detail.changedProjectName)) {
            tvVmdCpn.setText(detail.changedProjectName);
        } else {
            tvVmdCpn.setText("");
        }
        //变更原因
        if(!TextUtils.isEmpty(detail.changeReason)) {
            tvVmdCr.setText(detail.changeReason);
        } else {
            tvVmdCr.setText("");
        }
        //变更内容
        if(!TextUtils.isEmpty(detail.changeReason)) {
            tvVmdCc.setText(detail.changeReason);
        } else {
            tvVmdCc.setText("");
        }
        //减少费用
        if(!TextUtils.isEmpty(detail.costReduce)) {
            tvVmdMr.setText(detail.costReduce);
        } else {
            tvVmdMr.setText("");
        }
        //增加费用
        if(!TextUtils.isEmpty(detail.costAdd)) {
            tvVmdMa.setText(detail.costAdd);
        } else {
            tvVmdMa.setText("");
        }
        //变更费用小计
        if(!TextUtils.isEmpty(detail.subtotal)) {
            tvVmdMs.setText(detail.subtotal);
        } else {
            tvVmdMs.setText("");
        }
        //录入人员
        if(!TextUtils.isEmpty(detail.createByName)) {
            tvVmdRu.setText(detail.createByName);
        } else {
            tvVmdRu.setText("");
        }
        //录入日期
        if(!TextUtils.isEmpty(detail.createDate)) {
            tvVmdRd.setText(detail.createDate);
        } else {
            tvVmdRd.setText("");
        }
        //当前处理人员
        if(!TextUtils.isEmpty(detail.processUserName)) {
            tvVmdNp.setText(detail.processUserName);
        } else {
            tvVmdNp.setText("");
        }
        //状态
        if(!TextUtils.isEmpty(detail.statusStr)) {
            tvVmdStatus.setText(detail.statusStr);
        } else {
            tvVmdStatus.setText("");
        }

        //附件
        if(!TextUtils.isEmpty(detail.attachmentPath)) {
            pmList = FastJsonUtils.parseArray(detail.attachmentPath, PmAttachment.class);
            fileAdapter.setItems(pmList);
        }
    }

    /**
     * cpList is pointed at the given list, and the adapter receives that same list.
     */
    private void setVmdProcess(List<CurrencyProcess> list) {
        cpList = list;
        cpAdapter.setItems(cpList);
    }

    /**
     * Agree and disagree call CurrencyHandleActivity with the same first three arguments, 3, the
     * record id and an empty string. Only the last argument differs, "1" for agree and "2" for
     * disagree.
     */
    @OnClick({R.id.layout_back, R.id.tv_agree, R.id.tv_unagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            //同意
            case R.id.tv_agree:
                CurrencyHandleActivity.startActivity(this, 3, id, "", "1");
                break;
            //不同意
            case R.id.tv_unagree:
                CurrencyHandleActivity.startActivity(this, 3, id, "", "2");
                break;
        }
    }

    //接收事件总线消息
    //ThreadMode确定事件处理函数的执行线程,ThreadMode.MAIN表示处理事件执行在主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Any message other than "5", including an empty one, is ignored. "5" repeats the request
        // with the same id and shangHuiType.
        if(!TextUtils.isEmpty(event.getMsg())) {
            if ("5".equals(event.getMsg())) {
                getVmdInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The two extras written here are the ones onCreate reads, and both become request parameters.
     */
    public static void startActivity(Context context, String id, String shangHuiType) {
        Intent intent = new Intent(context, VisaMeetDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shangHuiType", shangHuiType);
        context.startActivity(intent);
    }
}
