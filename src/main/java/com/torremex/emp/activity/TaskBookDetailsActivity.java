/*
 * Fetches one task book by the id extra and shows its fields as a labelled text block in a single
 * TextView. onCreate starts the request through getDetails. A 200 reply with data is passed to
 * setDetails, while other codes and network errors are reported through EmpApplication toasts.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.TaskBook;
import com.torremex.emp.model.TaskBookDetailsModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 前期任务书详情
 */
public class TaskBookDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scroll);
        ButterKnife.bind(this);
        titleTv.setText("任务书详情");
        // The request starts at once; the info text stays empty until it succeeds.
        getDetails(getIntent().getStringExtra("id"));
    }

    private void getDetails(String id) {
        // Without a login no request is sent and the screen keeps its empty text.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_TASK_BOOK_DETAILS)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskBookDetailsModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskBookDetailsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse is dropped without any message.
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(TaskBookDetailsActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            setDetails(model.data);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TaskBookDetailsActivity.this, response);
                    }
                });
    }

    /**
     * labels and values are parallel arrays: the label at index i describes the value at index i.
     * A new field must be added to both at the same position, and both must keep the same length,
     * 18 now.
     */
    private void setDetails(TaskBook tb) {
        String[] labels = {"任务书编号", "工程名称", "下达日期", "合同数量", "设计单位", "项目单位", "防雷单位", "监理单位", "任务地点", "任务内容",
                "任务负责人", "完成时间", "投资金额", "估算", "建设单位负责人", "建设单位负责人电话", "局负责人", "备注"};
        String[] values = {tb.bookId, tb.bookName, tb.downDate, tb.contractNum, tb.designUnit, tb.projectUnit, tb.defenceUnit, tb.observationUnit,
                tb.taskLocation, tb.taskInfo, tb.taskDutyOfficer, tb.taskFinishTime, tb.taskInvestmentAmount, tb.estimate, tb.buildHeadName,
                tb.buildHeadPhone, tb.bureauHeadName, tb.taskRemark};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            // Each line is the label, a full-width colon and the value; null or empty values print
            // as "--", so an empty contractNum gives 合同数量：--.
            sb.append(labels[i]).append("：").append(TextUtils.isEmpty(values[i]) ? "--" : values[i]).append('\n');
        }
        // trim drops the newline after the last line.
        tvInfo.setText(sb.toString().trim());
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * The id given here is the one getDetails sends to the server.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TaskBookDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
