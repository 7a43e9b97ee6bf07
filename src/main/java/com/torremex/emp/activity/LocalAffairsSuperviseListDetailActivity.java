/*
 * Shows one supervise record fetched by id and lets the logged-in user act on it. onCreate reads
 * the id and type extras and sets up three lists. getDetails then requests the record, and the
 * parsed response fills the text fields and picks the bottom buttons through setValue and then
 * isApprover, and fills the process steps. The buttons either open a handling or rectify screen,
 * or confirm an agreement that submit posts. The activity listens on EventBus from onCreate to
 * onDestroy, and a "3" message reloads the record so that screens which change it can refresh this
 * one.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.CurrencyProcessAdapter;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.CurrencyProcess;
import com.torremex.emp.model.LocalAffairsSupervise;
import com.torremex.emp.model.LocalAffairsSuperviseDetailModel;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.ToastUtil;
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

public class LocalAffairsSuperviseListDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_lasld_title)
    TextView tvLasldTitle;
    @BindView(R.id.tv_lasld_desc)
    TextView tvLasldDesc;
    @BindView(R.id.tv_lasld_fqr)
    TextView tvLasldFqr;
    @BindView(R.id.tv_lasld_fq_date)
    TextView tvLasldFqDate;
    @BindView(R.id.tv_lasld_yqhf_date)
    TextView tvLasldYqhfDate;
    @BindView(R.id.tv_lasld_clr)
    TextView tvLasldClr;
    @BindView(R.id.tv_lasld_sjhf_date)
    TextView tvLasldSjhfDate;
    @BindView(R.id.rl_lasld_file)
    RecyclerView rlLasldFile;
    @BindView(R.id.rl_lasld_process)
    RecyclerView rlLasldProcess;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_lasd_unagree)
    TextView tvLasdUnagree;
    @BindView(R.id.tv_lasd_agree)
    TextView tvLasdAgree;
    @BindView(R.id.tv_rectify_comment)
    TextView tv_rectify_comment;
    @BindView(R.id.tv_rectify_name)
    TextView tv_rectify_name;
    @BindView(R.id.linear_rectfy_file)
    LinearLayout linear_rectfy_file;
    @BindView(R.id.rl_reactfy_file)
    RecyclerView rl_reactfy_file;
    @BindView(R.id.rela_reactfy_file)
    RelativeLayout rela_reactfy_file;
    @BindView(R.id.linear_rectify)
    LinearLayout linear_rectify;

    /**
     * fileAdapter lists the picUrl attachments, rectfyAdapter the rectifyFile attachments, and
     * cpAdapter the process steps.
     */
    private CurrencyProcessAdapter cpAdapter;
    private PmAttachmentChildListAdapter fileAdapter;
    private PmAttachmentChildListAdapter rectfyAdapter;

    private List<PmAttachment> paList = new ArrayList<>();
    private List<PmAttachment> pmList = new ArrayList<>();
    private List<CurrencyProcess> cpList = new ArrayList<>();
    private List<PmAttachment> rectfyList;
    private List<PmAttachment> reList;

    /**
     * id is the record key sent on every request. processId is set only by setValue when the
     * process fields are present, and is passed on to CurrencyHandleActivity.
     */
    private String id;
    private String processId;
    private String type;
    /**
     * Chooses what both bottom buttons do; it becomes true only when isApprover matches the
     * logged-in user as the confirming reporter.
     */
    private boolean isApprover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_affairs_supervise_list_detail);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // These extras are written by startActivity under the same keys; a missing id is sent to
        // the server as a null parameter.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initView();
        initData();
    }

    private void initView() {
        // Comparing the literal against type also handles a null type. Types "1" to "4" each get
        // their own title, and anything else, null included, gets the generic one.
        if ("1".equals(type)) {
            titleTv.setText("纪律监察详情");
        } else if ("2".equals(type)) {
            titleTv.setText("行政督办详情");
        } else if ("3".equals(type)) {
            titleTv.setText("技术巡查详情");
        } else if ("4".equals(type)) {
            titleTv.setText("编研法务详情");
        } else {
            titleTv.setText("详情");
        }
        fileAdapter = new PmAttachmentChildListAdapter(this);
        fileAdapter.setActivityType(201);
        rlLasldFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // Both attachment lists get the same setup: a full-height linear layout and a 0.5dp light
        // grey divider. The process list below gets no divider.
        rlLasldFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rlLasldFile.setAdapter(fileAdapter);
        rlLasldFile.setItemAnimator(new DefaultItemAnimator());
        rectfyAdapter = new PmAttachmentChildListAdapter(this);
        rectfyAdapter.setActivityType(201);
        rl_reactfy_file.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_reactfy_file.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rl_reactfy_file.setAdapter(rectfyAdapter);
        rl_reactfy_file.setItemAnimator(new DefaultItemAnimator());
        cpAdapter = new CurrencyProcessAdapter(this);
        rlLasldProcess.setLayoutManager(new FullyLinearLayoutManager(this));
        rlLasldProcess.setAdapter(cpAdapter);
        rlLasldProcess.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        // This is also the reload entry point used by onEventMainThread.
        getDetails();
    }

    private void getDetails() {
        OkGo.<String>get(Api.ENTERPRISE_PRO_SUPERVISE_GET)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LocalAffairsSuperviseDetailModel model = null;
                        // A parse failure is printed and leaves model null, so a malformed body
                        // changes nothing on screen and shows no toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), LocalAffairsSuperviseDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            // For example, a body with code 200, a proSupervise and a non-empty
                            // processList updates the header, the buttons and the steps. Any other
                            // code goes to showCodeToast with the server's message.
                            if (model.code == 200) {
                                if (null != model.data) {
                                    if (null != model.data.proSupervise) {
                                        setValue(model.data.proSupervise);
                                        // Order matters here. setValue first resets isApprover and
                                        // sets the bar for the handler case, then isApprover may
                                        // override it for the confirm case: it reshows the bar and
                                        // relabels both buttons.
                                        isApprover(model.data.proSupervise);
                                    }
                                    // A missing or empty processList leaves the previously shown
                                    // steps in place.
                                    if (null != model.data.processList && model.data.processList.size() > 0) {
                                        setProcess(model.data.processList);
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(LocalAffairsSuperviseListDetailActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(LocalAffairsSuperviseListDetailActivity.this, response);
                    }
                });
    }

    private void isApprover(LocalAffairsSupervise supervise) {
        // Confirm mode applies only when the status text is "待确认" and the reporter is the
        // logged-in user. The agree button then reads "同意", and the second button is made visible
        // and reads "整改".
        if ("待确认".equals(supervise.statusStr)) {
            if (supervise.reportUser.equals(Global.netUserData.userInfo.id)) {
                isApprover = true;
                layoutBottom.setVisibility(View.VISIBLE);
                tvLasdUnagree.setVisibility(View.VISIBLE);
                tvLasdAgree.setText("同意");
                tvLasdUnagree.setText("整改");
            }
        }
    }

    private void setValue(LocalAffairsSupervise supervise) {
        // If processId, status or processStatus is empty, only the bar is hidden; isApprover and
        // processId keep their earlier values.
        if (TextUtils.isEmpty(supervise.processId) || TextUtils.isEmpty(supervise.status) || TextUtils.isEmpty(supervise.processStatus)) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            isApprover = false;
            processId = supervise.processId;
            // Handler case: the status text is "未处理" or "处理中" and the logged-in user is
            // processUserId. Only the agree button shows, relabelled "处理问题"; every other status or
            // user hides the bar.
            if ("未处理".equals(supervise.statusStr) || "处理中".equals(supervise.statusStr)) {
                if (supervise.processUserId.equals(Global.netUserData.userInfo.id)) {
                    tvLasdAgree.setText("处理问题");
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvLasdUnagree.setVisibility(View.GONE);
                } else {
                    layoutBottom.setVisibility(View.GONE);
                }
            } else {
                layoutBottom.setVisibility(View.GONE);
            }
        }
        // Each text field is always rewritten with its fixed label, and an empty value leaves just
        // the label, so a reload never keeps stale text.
        if (!TextUtils.isEmpty(supervise.title)) {
            tvLasldTitle.setText(supervise.title);
        } else {
            tvLasldTitle.setText("");
        }
        if (!TextUtils.isEmpty(supervise.descrip)) {
            tvLasldDesc.setText("描述：" + supervise.descrip);
        } else {
            tvLasldDesc.setText("描述：");
        }
        if (!TextUtils.isEmpty(supervise.reportUserName)) {
            tvLasldFqr.setText("发起人：" + supervise.reportUserName);
        } else {
            tvLasldFqr.setText("发起人：");
        }
        if (!TextUtils.isEmpty(supervise.reportDate)) {
            tvLasldFqDate.setText("发起时间：" + supervise.reportDate);
        } else {
            tvLasldFqDate.setText("发起时间：");
        }
        if (!TextUtils.isEmpty(supervise.replyDate)) {
            tvLasldYqhfDate.setText("要求回复时间：" + supervise.replyDate);
        } else {
            tvLasldYqhfDate.setText("要求回复时间：");
        }
        if (!TextUtils.isEmpty(supervise.processUserNames)) {
            tvLasldClr.setText("处理人：" + supervise.processUserNames);
        } else {
            tvLasldClr.setText("处理人：");
        }
        if (!TextUtils.isEmpty(supervise.processDate)) {
            tvLasldSjhfDate.setText("实际回复时间：" + supervise.processDate);
        } else {
            tvLasldSjhfDate.setText("实际回复时间：");
        }
        // The "[]" check skips parsing an empty JSON array. When there are no attachments,
        // fileAdapter keeps whatever items it already held.
        if (!TextUtils.isEmpty(supervise.picUrl) && !"[]".equals(supervise.picUrl)) {
            paList = FastJsonUtils.parseArray(supervise.picUrl, PmAttachment.class);
            fileAdapter.setItems(paList);
        }

        // Rectification files are parsed the same way as picUrl, and here the sections' visibility
        // follows whether any files exist.
        if (!TextUtils.isEmpty(supervise.rectifyFile) && !"[]".equals(supervise.rectifyFile)) {
            reList = FastJsonUtils.parseArray(supervise.rectifyFile, PmAttachment.class);
            rectfyAdapter.setItems(reList);
            linear_rectfy_file.setVisibility(View.VISIBLE);
            rela_reactfy_file.setVisibility(View.VISIBLE);
        } else {
            // Both rectification file sections are hidden until a later refresh brings files.
            linear_rectfy_file.setVisibility(View.GONE);
            rela_reactfy_file.setVisibility(View.GONE);
        }

        // The rectify block is shown only when an opinion exists. Like the file sections, it is
        // shown again when a later refresh brings an opinion.
        if (!TextUtils.isEmpty(supervise.rectifyOpinion)) {
            linear_rectify.setVisibility(View.VISIBLE);
            tv_rectify_comment.setText("整改意见：" + supervise.rectifyOpinion);
            if (!TextUtils.isEmpty(supervise.processUserNames)) {
                tv_rectify_name.setText("处理人：" + supervise.processUserNames);
            } else {
                tv_rectify_name.setText("处理人：");
            }

        } else {
            linear_rectify.setVisibility(View.GONE);
        }


    }

    /**
     * Stores and shows the passed list itself instead of a copy.
     */
    private void setProcess(List<CurrencyProcess> cpList) {
        this.cpList = cpList;
        cpAdapter.setItems(this.cpList);
    }

    @OnClick({R.id.layout_back, R.id.tv_lasd_unagree, R.id.tv_lasd_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_lasd_unagree:
                if (isApprover) {//直接返回整改页面
                    AgreeAndRectifyActivity.startActivity(this, "2", id);
                } else  {//不同意
                    CurrencyHandleActivity.startActivity(this, 1, id, processId, "2");
                }
                break;
            case R.id.tv_lasd_agree:
                if (isApprover) {
                    agree();
                } else {
                    CurrencyHandleActivity.startActivity(this, 1, id, processId, "1");
                }
                break;
        }
    }

    private void agree() {
        // Only the positive button calls submit; the negative button just closes the dialog.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确定同意么？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        submit();
                    }
                })
                .negativeText("取消")
                .negativeColor(0xff999999)
                .show();
    }

    /**
     * 提交同意结果
     */
    private void submit(){
        // Posts the agreement as apprStatus "1" with an empty description and no pictures, keyed
        // by the record id.
        OkGo.<String>post(Api.AGREE_AND_REACTIFY)
                .tag(this)
                .params("id", id)
                .params("apprStatus", "1")
                .params("processDesc", "")
                .params("picUrl", "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            // On code 200 it broadcasts "3" and "15", then closes. This activity
                            // is still registered until onDestroy, so the "3" also reaches its own
                            // subscriber. A failing code with an empty msg shows nothing.
                            if (model.code == 200) {
                                EventBus.getDefault().post(new MessageEvent("3"));
                                EventBus.getDefault().post(new MessageEvent("15"));
                                ToastUtil.show(LocalAffairsSuperviseListDetailActivity.this, "提交成功");
                                finish();
                            } else if(!Utils.isEmpty(model.msg)){
                                ToastUtil.show(LocalAffairsSuperviseListDetailActivity.this, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(LocalAffairsSuperviseListDetailActivity.this, response);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMsg())) {
            if ("3".equals(event.getMsg())) {
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, events would keep reaching a destroyed activity whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Other screens open the detail view through this method. The extra keys match the ones
     * onCreate reads.
     */
    public static void startActivity(Context context, String id, String type) {
        Intent intent = new Intent(context, LocalAffairsSuperviseListDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
