/*
 * Shows one project progress report with its approval chain and lets the approver of the current
 * step open the approve or reject screen. onCreate reads the progress id and push flag, binds
 * views, registers with EventBus and calls doRequest. doRequest fetches the detail over HTTP and
 * passes the parsed data to setDetailData. setDetailData fills the header texts and the two
 * attachment lists, copies the approval steps into processList and calls addProcessView, which
 * rebuilds the step rows and decides whether the bottom buttons appear. The buttons pass on
 * workBaseId, which comes from the response, and an EventBus message "14" repeats the request and
 * redraws the screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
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

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.ProjectProgress;
import com.torremex.emp.model.ProjectProgressData;
import com.torremex.emp.model.ProjectProgressModel;
import com.torremex.emp.model.ProjectProgressProcess;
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

public class ProjectProgressDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_tbr_name)
    TextView tvTbrName;
    @BindView(R.id.tv_tbr_time)
    TextView tvTbrTime;
    @BindView(R.id.tv_sj_progress)
    TextView tvSjProgress;
    @BindView(R.id.tv_jh_progress)
    TextView tvJhProgress;
    @BindView(R.id.tp_attachment_recyclerView)
    RecyclerView tpAttachmentRecyclerView;
    @BindView(R.id.fj_attachment_recyclerView)
    RecyclerView fjAttachmentRecyclerView;
    @BindView(R.id.layout_process_list)
    LinearLayout layoutProcessList;
    @BindView(R.id.reject_btn)
    TextView rejectBtn;
    @BindView(R.id.agree_btn)
    TextView agreeBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Shows the attachments parsed from picUrl.
     */
    private PmAttachmentChildListAdapter tpAttachmentChildListAdapter;
    /**
     * Shows the attachments parsed from fileUrl.
     */
    private PmAttachmentChildListAdapter fjAttachmentChildListAdapter;
    /**
     * Stays null until setDetailData receives a projectProgress, so the approval buttons pass null
     * before the first successful load.
     */
    private String workBaseId;
    private List<PmAttachment> tplist = new ArrayList<>();
    private List<PmAttachment> fjlist = new ArrayList<>();
    private String progressId;

    /**
     * When true, leaving this screen by the back arrow or the back key first opens MainActivity.
     * The static startActivity below never sets this extra.
     */
    private boolean is_from_push;
    /**
     * Cleared and refilled on every load, so addProcessView never shows steps from an earlier
     * response.
     */
    private List<ProjectProgressProcess> processList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_progress_detail);
        is_from_push = getIntent().getBooleanExtra("is_from_push", false);
        progressId = getIntent().getStringExtra("progressId");
        // Must run before initView, because initView uses the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the event handler below stops receiving
        // events once the activity is gone.
        EventBus.getDefault().register(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("进度详情");
        tpAttachmentChildListAdapter = new PmAttachmentChildListAdapter(this);
        tpAttachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        tpAttachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        tpAttachmentRecyclerView.setAdapter(tpAttachmentChildListAdapter);
        tpAttachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
        fjAttachmentChildListAdapter = new PmAttachmentChildListAdapter(this);
        fjAttachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        fjAttachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        fjAttachmentRecyclerView.setAdapter(fjAttachmentChildListAdapter);
        fjAttachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void doRequest() {
        // Without an id no request is made and the screen keeps its initial layout.
        if (Utils.isEmpty(progressId)) return;

        OkGo.<String>get(Api.GET_PROJECT_PROGRESS_DETAIL)
                .tag(this)
                .params("id", progressId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectProgressModel model = null;
                        // A parse failure leaves model null, and the response is then silently
                        // ignored.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectProgressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Only code 200 fills the screen, and a null data field is ignored.
                            // Any other code shows a toast built from the code and msg.
                            if (model.code == 200) {
                                if (model.data != null) {
                                    setDetailData(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(ProjectProgressDetailActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Covers network and HTTP failures, where no model exists to read.
                        EmpApplication.showResultToast(ProjectProgressDetailActivity.this, response);

                    }
                });
    }

    private void setDetailData(ProjectProgressData data) {
        ProjectProgress projectProgress = data.projectProgress;
        if (projectProgress != null) {
            // Joins the two ids with an underscore. For example, id "12" and procDetailId "34"
            // give "12_34", the key both approval buttons send.
            workBaseId = projectProgress.id + "_" + projectProgress.procDetailId;
            tvTbrName.setText(projectProgress.createUserName);
            tvTbrTime.setText(projectProgress.createDate);
            // The progress values are shown as percentages. For example, progress 60 becomes
            // "60%".
            tvSjProgress.setText(projectProgress.progress + "%");
            tvJhProgress.setText(projectProgress.planProgress + "%");
            tvDesc.setText(projectProgress.describe);

            // Each list is replaced only when its JSON string is non-empty, so an empty field
            // leaves the adapter with what it already shows. If parsing throws, tplist is still
            // the list just cleared, and the adapter receives an empty list.
            if (tplist != null && !TextUtils.isEmpty(projectProgress.picUrl)) {
                tplist.clear();
                try {
                    tplist = FastJsonUtils.parseArray(projectProgress.picUrl, PmAttachment.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tpAttachmentChildListAdapter.setItems(tplist);
            }
            if (fjlist != null && !TextUtils.isEmpty(projectProgress.fileUrl)) {
                fjlist.clear();
                try {
                    fjlist = FastJsonUtils.parseArray(projectProgress.fileUrl, PmAttachment.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fjAttachmentChildListAdapter.setItems(fjlist);
            }
        }

        processList.clear();
        if (data.processDetailList != null && data.processDetailList.size() > 0) {
            processList.addAll(data.processDetailList);
        }
        // Runs even when projectProgress is null, so the approval steps still render.
        addProcessView();
    }

    private void addProcessView() {
        // The buttons start hidden each time, so they appear only if some step in this pass
        // matches the current user.
        layoutBottom.setVisibility(View.GONE);
        // Clears the old rows so a reload replaces them instead of appending to them.
        layoutProcessList.removeAllViews();
        for (int i = 0; i < processList.size(); i++) {
            ProjectProgressProcess model = processList.get(i);
            View zjListItemView = View.inflate(this, R.layout.item_shenpi_process_list, null);

            TextView serialTv = zjListItemView.findViewById(R.id.serial_tv);
            TextView solveManTv = zjListItemView.findViewById(R.id.solve_man_tv);
            TextView solveTimeTv = zjListItemView.findViewById(R.id.solve_time_tv);
            TextView solveDescTv = zjListItemView.findViewById(R.id.solve_desc_tv);
            TextView solveStatusTv = zjListItemView.findViewById(R.id.solve_status_tv);
            // i + 1 is added before the empty string is appended, so the first row shows "1", not
            // "01".
            serialTv.setText(i + 1 + "");
            // Row 0 is treated as the initiator and every later row as an approver.
            if (i == 0) {
                solveManTv.setText("发起人：" + model.apprName);
            } else {
                solveManTv.setText("审批人：" + model.apprName);
            }
            // apprStatus "0" marks an open step. Its status is written only for a logged-in user
            // with loaded user info; otherwise the row keeps the layout's default status text.
            if ("0".equals(model.apprStatus)) {
                if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
                    // processStatus "2" shows the step as in approval, in orange. The buttons
                    // appear only when apprUser equals the logged-in user's id. processStatus "3"
                    // shows the step as waiting, in gray.
                    if ("2".equals(model.processStatus)) {
                        if (model.apprUser.equals(Global.netUserData.userInfo.id)) {
                            layoutBottom.setVisibility(View.VISIBLE);
                            solveStatusTv.setText("审批中");
                            solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                        } else {
                            solveStatusTv.setText("审批中");
                            solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                        }
                    } else if ("3".equals(model.processStatus)) {
                        solveStatusTv.setText("待审批");
                        solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
                    }
                }
            } else if ("1".equals(model.apprStatus)) {
                if (i != 0) {
                    solveStatusTv.setText("审批通过");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.green));
                } else {
                    solveStatusTv.setText("");
                }
            } else if ("2".equals(model.apprStatus)) {
                if (i != 0) {
                    solveStatusTv.setText("审批不通过");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                } else {
                    solveStatusTv.setText("");
                }
            }
            solveDescTv.setText(model.apprReason);
            solveTimeTv.setText(model.apprDate);
            layoutProcessList.addView(zjListItemView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same push handling as the back arrow in onViewClicked.
        if (is_from_push) {
            MainActivity.startActivity(this);
        }
        finish();
    }

    /**
     * Puts only the progress id in the intent, so screens opened this way have is_from_push false.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ProjectProgressDetailActivity.class);
        intent.putExtra("progressId", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.reject_btn, R.id.agree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                if (is_from_push) {
                    MainActivity.startActivity(this);
                }
                finish();
                break;
            // The right header area is bound but does nothing here.
            case R.id.layout_right:
                break;
            case R.id.reject_btn://不同意
                // Both buttons open the approval screen with 1 and workBaseId. Reject passes 2 as
                // the last argument and agree passes 1.
                ShenpiApprovalActivity.startActivity(this, 1, workBaseId, 2);
                break;
            case R.id.agree_btn://同意
                ShenpiApprovalActivity.startActivity(this, 1, workBaseId, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the message "14" reloads the detail, and it is handled on the main thread because
        // the reload updates views.
        if ("14".equals(messageEvent.getMsg())) {
            doRequest();
        }
    }
}
