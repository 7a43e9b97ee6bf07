/*
 * Shows the signed-in user's settled pay for one year at a time. year starts at the current
 * calendar year, and the previous and next buttons move it by one and call doRequest. doRequest
 * updates the year label and queries the server by ID card and year. The reply switches
 * LoadingLayout between its content and empty states and fills PayrollAdapter. Clicking the empty
 * view sends the same request again.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PayrollAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.PayrollModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

/**
 * 工资单：按年查本人的结算工资
 */
public class PayrollActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.payroll_recyclerView)
    RecyclerView payrollRecyclerView;

    private PayrollAdapter payrollAdapter;
    /**
     * Read once at creation from the device calendar; only the year buttons change it afterwards.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payroll);
        ButterKnife.bind(this);
        titleTv.setText("工资单");
        payrollAdapter = new PayrollAdapter(this);
        payrollRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payrollRecyclerView.setAdapter(payrollAdapter);
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // The screen starts in the empty state and switches to content only after a successful
        // reply with rows.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // The label is set before the login check, so the shown year follows clicks even when no
        // request is sent.
        yearTv.setText(year + "年");
        // Both the login flag and a userInfo object are required, because the ID card is read from
        // userInfo.
        if (!Global.isLogin || Global.netUserData.userInfo == null) return;
        OkGo.<String>get(Api.GET_SETTLE_SALARY)
                .tag(this)
                .params("idCard", Global.netUserData.userInfo.idCard)
                .params("year", year)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayrollModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PayrollModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // Content is shown only for a non-empty list. Null or zero rows
                                // show the empty view, and setItems receives model.data unchanged
                                // in every case.
                                if (model.data != null && model.data.size() > 0) {
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                                payrollAdapter.setItems(model.data);
                            } else {
                                // Only a toast is shown; the adapter contents and the loading
                                // state stay as they were.
                                EmpApplication.showCodeToast(PayrollActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(PayrollActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.last_year_tv, R.id.next_year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // year changes before the call so doRequest reads the new value. For example, two
            // clicks on previous go back two years and send two requests.
            case R.id.last_year_tv:
                year--;
                doRequest();
                break;
            case R.id.next_year_tv:
                year++;
                doRequest();
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PayrollActivity.class));
    }
}
