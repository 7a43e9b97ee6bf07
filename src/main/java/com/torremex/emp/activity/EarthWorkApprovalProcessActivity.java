/*
 * Shows one earthwork clearance approval and its list of process steps, loaded from the server by
 * the id passed in the intent. The response fills the header text views, hands the steps to
 * CurrencyProcessAdapter, and decides whether the agree/disagree bar is shown. Either button opens
 * CurrencyHandleActivity with a decision code. An EventBus message "4" reloads everything. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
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
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.CurrencyProcess;
import com.torremex.emp.model.EarthWorkApproval;
import com.torremex.emp.model.EarthWorkApprovalProcessModel;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 土方清运审批流程界面
 * @ClassName EarthWorkApprovalProcessActivity
 */
public class EarthWorkApprovalProcessActivity extends BaseActivity {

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
    @BindView(R.id.tv_ewap_fp)
    TextView tvEwapFp;//填报项目
    @BindView(R.id.tv_ewap_sq)
    TextView tvEwapSq;//申请数量
    @BindView(R.id.tv_ewap_ru)
    TextView tvEwapRu;//登记人员
    @BindView(R.id.tv_ewap_rd)
    TextView tvEwapRd;//登记日期
    @BindView(R.id.tv_ewap_pu)
    TextView tvEwapPu;//审批人
    @BindView(R.id.tv_ewap_status)
    TextView tvEwapStatus;//审批状态
    @BindView(R.id.rl_ewap_process)
    RecyclerView rlEwapProcess;//审批流程节点
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_unagree)
    TextView tvUnagree;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Read from the "id" extra; it is null if the activity was started without it, and is then
     * sent as is.
     */
    private String id;//土方清运id

    private CurrencyProcessAdapter cpAdapter;
    /**
     * Replaced wholesale by setProcess, never appended to.
     */
    private List<CurrencyProcess> cpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth_work_approval_process);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set, and initView uses the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initData must run before getProcessInfo, which sends id as its only parameter.
        initData();
        initView();
        getProcessInfo();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
    }

    private void initView() {
        titleTv.setText("土方审批流程");
        cpAdapter = new CurrencyProcessAdapter(this);
        // The list gets its layout manager and adapter before any data arrives, so setProcess only
        // has to swap the items.
        rlEwapProcess.setLayoutManager(new FullyLinearLayoutManager(this));
        rlEwapProcess.setAdapter(cpAdapter);
        rlEwapProcess.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 获取流程信息
     */
    private void getProcessInfo() {
        // The GET request is tagged with this activity, and its result goes to a
        // LoadingDialogCallback built with Constants.NET_REQUEST_TXT.
        OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_PROCESS)//
                .tag(this)//
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EarthWorkApprovalProcessModel model = null;
                        // A parse failure is only printed and leaves model null, so a malformed
                        // body updates nothing and shows no toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalProcessModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 200 means success; any other code goes with msg to
                            // showCodeToast.
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // Each part is applied only when present, so on a reload a
                                    // missing or empty step list leaves the previous steps on
                                    // screen.
                                    if (model.data.proEarthworkApprove != null)
                                        setProcessInfo(model.data.proEarthworkApprove);
                                    if (model.data.proEarthworkApproveProcessList != null && model.data.proEarthworkApproveProcessList.size() > 0)
                                        setProcess(model.data.proEarthworkApproveProcessList);
                                }
                            } else {
                                EmpApplication.showCodeToast(EarthWorkApprovalProcessActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs first, then the result toast.
                        super.onError(response);
                        EmpApplication.showResultToast(EarthWorkApprovalProcessActivity.this, response);
                    }
                });
    }

    /**
     * 设置流程信息
     */
    private void setProcessInfo(EarthWorkApproval e) {
        // The bar shows only when all four checks pass: processUserId "u1" with logged-in user id
        // "u1" and canGoOn "true" shows it, while canGoOn "false", empty, or a different user
        // hides it. Global.netUserData.userInfo.id must be non-null here.
        if (!TextUtils.isEmpty(e.processUserId)
                && Global.netUserData.userInfo.id.equals(e.processUserId)
                && !TextUtils.isEmpty(e.canGoOn)
                && "true".equals(e.canGoOn)) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
        // Each field falls back to empty text, so a reload with a missing value clears the old
        // text instead of leaving it.
        if (!TextUtils.isEmpty(e.fillProject)) tvEwapFp.setText(e.fillProject);
        else tvEwapFp.setText("");
        if (!TextUtils.isEmpty(e.fillQuantity)) tvEwapSq.setText(e.fillQuantity);
        else tvEwapSq.setText("");
        if (!TextUtils.isEmpty(e.createByName)) tvEwapRu.setText(e.createByName);
        else tvEwapRu.setText("");
        if (!TextUtils.isEmpty(e.createDate)) tvEwapRd.setText(e.createDate);
        else tvEwapRd.setText("");
        if (!TextUtils.isEmpty(e.processUserName)) tvEwapPu.setText(e.processUserName);
        else tvEwapPu.setText("");
        if (!TextUtils.isEmpty(e.statusStr)) tvEwapStatus.setText(e.statusStr);
        else tvEwapStatus.setText("");
    }

    /**
     * 设置流程
     */
    private void setProcess(List<CurrencyProcess> data) {
        // The response list is kept by reference and handed straight to the adapter.
        this.cpList = data;
        cpAdapter.setItems(cpList);
    }

    @OnClick({R.id.layout_back, R.id.tv_agree, R.id.tv_unagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_agree://同意
                // Both buttons pass the same 2, id and empty string, and differ only in the last
                // argument: "1" here and "2" for disagree.
                CurrencyHandleActivity.startActivity(this, 2, id, "", "1");
                break;
            case R.id.tv_unagree://不同意
                CurrencyHandleActivity.startActivity(this, 2, id, "", "2");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only "4" causes a reload; other messages and empty ones are ignored. The reload
        // refreshes the header, the bar visibility and the steps together.
        if (!TextUtils.isEmpty(event.getMsg())) {
            switch (event.getMsg()) {
                case "4":
                    getProcessInfo();// 获取流程信息
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The approval id is stored under "id", which initData reads back.
     */
    public static void startActivity(Context context, String approvalId) {
        Intent intent = new Intent(context, EarthWorkApprovalProcessActivity.class);
        intent.putExtra("id", approvalId);
        context.startActivity(intent);
    }
}
