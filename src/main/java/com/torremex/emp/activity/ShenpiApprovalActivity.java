/*
 * Collects an approval opinion for a work order and posts it to the server. The intent supplies
 * source, workBaseId and processStatus. initView prefills the title and the opinion text for
 * status 1 or 2. Tapping the sure button runs checkParams, then submit, then requestSubmit. On a
 * 200 response the screen shows a toast and closes, and for source 1 it first posts MessageEvent
 * "14" on EventBus.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批意见提交
 */
public class ShenpiApprovalActivity extends BaseActivity {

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
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.describe_et)
    EditText describeEt;

    private int processStatus;//1通过，2不通过
    private int source;//来源
    private String workBaseId;//工单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenpi_approval);

        // Both int extras default to 0 when absent. A source of 0 makes submit send nothing, and a
        // processStatus of 0 leaves the title and text as set by the layout.
        source = getIntent().getIntExtra("source", 0);
        workBaseId = getIntent().getStringExtra("workBaseId");
        processStatus = getIntent().getIntExtra("processStatus", 0);
        
        // Binding comes after the extras are read and before initView, which writes to titleTv and
        // describeEt.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Because the text is prefilled, checkParams passes unless the user clears the field.
        if (processStatus == 1) {
            titleTv.setText("审核通过");
            describeEt.setText("审核通过");
        } else if (processStatus == 2) {
            titleTv.setText("审核不通过");
            describeEt.setText("审核不通过");
        }
    }

    private void checkParams() {
        // When the opinion is empty, a toast is shown and nothing is submitted.
        if (Utils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入审批意见哦");
            return;
        }

        submit();
    }

    private void submit() {
        // Sources 1 through 8 all lead to requestSubmit; any other value makes the tap do nothing.
        if (source == 1) {
            requestSubmit();
        } else if (source == 2) {
            requestSubmit();
        }  else if (source == 3) {
            requestSubmit();
        } else if (source == 4) {
            requestSubmit();
        } else if (source == 5) {
            requestSubmit();
        } else if (source == 6) {
            requestSubmit();
        } else if (source == 7) {
            requestSubmit();
        } else if (source == 8) {
            requestSubmit();
        }
    }

    private void requestSubmit() {
        if (!Global.isLogin) {
            return;
        }

        String url = "";
        if (source == 1) {
            url = Api.DO_SHENPI_APPROVAL_GCJD;
        }

        // The request is sent only when user data with userInfo is loaded; otherwise the tap
        // silently does nothing.
        if (Global.netUserData != null && Global.netUserData.userInfo != null) {
            // workBaseIds carries the single id from the intent, and the reason text is read from
            // the field at the moment of sending.
            PostRequest<String> postRequest = OkGo.<String>post(url)
                    .tag(this)
                    .params("workBaseIds", workBaseId)
                    .params("apprStatus", processStatus)
                    .params("apprReason", describeEt.getText().toString());
            postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel model = null;
                    try {
                        model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (model != null) {
                        if (model.code == 200) {
                            // Only source 1 notifies other screens; the other sources just show a
                            // toast and close.
                            if (ShenpiApprovalActivity.this.source == 1) {
                                EventBus.getDefault().post(new MessageEvent("14"));
                            }

                            ToastUtil.show(ShenpiApprovalActivity.this, "提交成功");
                            // The screen closes only on success; on failure it stays open so the
                            // user can edit the opinion and try again.
                            ShenpiApprovalActivity.this.finish();
                        } else {
                            // A failure code with an empty msg shows no feedback.
                            if (!Utils.isEmpty(model.msg)) {
                                ToastUtil.show(ShenpiApprovalActivity.this, model.msg);
                            }
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    EmpApplication.showResultToast(ShenpiApprovalActivity.this, response);
                }
            });
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Clicks on the right layout are received but do nothing.
            case R.id.layout_right:
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, int source, String workBaseId, int processStatus) {
        Intent intent = new Intent(context, ShenpiApprovalActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("workBaseId", workBaseId);
        intent.putExtra("processStatus", processStatus);
        context.startActivity(intent);
    }
}
