/*
 * Shows a pull-to-refresh list of visa meeting efficiency records for the user id passed in the
 * launch intent, over a fixed period that runs from the start of the current quarter to today.
 * onCreate reads that id and builds the views, then requests the list. The network callback fills
 * the shared visaEfficiencyList, hands it to the adapter and switches the loading layout between
 * its empty and content states. Pull-to-refresh and a tap on the empty view both repeat the same
 * request, and tapping a row opens the detail screen for that record.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.VisaEfficiencyAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.VisaEfficiency;
import com.torremex.emp.model.VisaEfficiencyModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisaEfficiencyActivity extends BaseActivity {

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
    @BindView(R.id.xl_ve_list)
    XRecyclerView xl_ve_list;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private LinearLayoutManager mVisaEfficiencyManager;
    private VisaEfficiencyAdapter visaEfficiencyAdapter;
    private List<VisaEfficiency> visaEfficiencyList = new ArrayList<>();
    private String chargeUserId;
    private String startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_efficiency);
        chargeUserId = getIntent().getStringExtra("chargeUserId");
        ButterKnife.bind(this);
        initView();
        getVisaEfficiency();
    }

    private void initView() {
        titleTv.setText("签证上会效能");

        // Asks for the current quarter's range as a pair of strings; if the result is not exactly
        // two entries, startTime and endTime stay null and are sent that way.
        String[] currQuarter = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (currQuarter != null && currQuarter.length == 2) {
            // Only the first entry is used, turned into a dash-separated date by replacement, so
            // text of the form Y年M月D日 becomes Y-M-D; the second entry is not used.
            startTime = currQuarter[0].replace("年", "-").replace("月", "-").replace("日", "");
            // The end of the period is today, not the quarter's end, formatted with the app's
            // NEW_DEFAULT_FORMAT pattern.
            endTime = DateUtil.date2String(new Date(), DateUtil.NEW_DEFAULT_FORMAT);
            LogUtil.e("startTime:" + startTime);
            LogUtil.e("endTime:" + endTime);
        }

        visaEfficiencyAdapter = new VisaEfficiencyAdapter(this);
        xl_ve_list.setAdapter(visaEfficiencyAdapter);
        mVisaEfficiencyManager = new LinearLayoutManager(this);
        mVisaEfficiencyManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        // The divider is an inner class of XRecyclerView, so it is built through the list
        // instance.
        xl_ve_list.addItemDecoration(xl_ve_list.new DividerItemDecoration(dividerDrawable));
        xl_ve_list.setLayoutManager(mVisaEfficiencyManager);

        OtherUtils.setXRecyclerViewAttr(xl_ve_list);

        visaEfficiencyAdapter.setOnItemClickListener(new VisaEfficiencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VisaEfficiency vm) {
                if (vm != null) {
                    // Passes the record id and an empty second argument; rows whose item is null
                    // do nothing.
                    VisaMeetDetailActivity.startActivity(VisaEfficiencyActivity.this, vm.id, "");
                }
            }
        });
        // The endpoint returns the whole list in one response, so paging is off and onLoadMore
        // stays empty.
        xl_ve_list.setLoadingMoreEnabled(false);
        xl_ve_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getVisaEfficiency();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's refresh, whose listener above sends the request again.
                xl_ve_list.refresh();
            }
        });
        // The empty state is shown until the first response replaces it.
        loadingLayout.showEmpty();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * 获取签证上会效能列表
     */
    private void getVisaEfficiency() {
        // Tagged with this activity and sent with the user id and period bounds;
        // LoadingDialogCallback is given the app's standard request text.
        OkGo.<String>get(Api.GET_PLATFORM_VISA_EFFICACY_LIST)
                .tag(this)
                .params("chargeUserId", chargeUserId)
                .params("statStart", startTime)
                .params("statEnd", endTime)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped first, so it also stops when parsing
                        // fails or the code is not 200.
                        xl_ve_list.refreshComplete();
                        VisaEfficiencyModel visaEfficiencyModel = null;
                        // A body that cannot be parsed leaves the model null, and the screen then
                        // keeps whatever it showed before.
                        try {
                            visaEfficiencyModel = FastJsonUtils.parseObject(response.body(), VisaEfficiencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != visaEfficiencyModel) {
                            if (visaEfficiencyModel.code == 200) {
                                // When data is null, the list, adapter and loading state are all
                                // left unchanged.
                                if (null != visaEfficiencyModel.data) {
                                    int size = visaEfficiencyModel.data == null ? 0 : visaEfficiencyModel.data.size();
                                    // The list is cleared and refilled rather than appended to, so
                                    // every refresh replaces the content. An empty data list shows
                                    // the empty view, while one or more items show the content.
                                    visaEfficiencyList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    visaEfficiencyList.addAll(visaEfficiencyModel.data);
                                    // Marks the end of the list, since no further pages exist.
                                    xl_ve_list.setNoMore(true);
                                    visaEfficiencyAdapter.setItems(visaEfficiencyList);
                                }
                            } else {
                                // A non-200 code is reported with the server's code and message,
                                // and the current list is kept.
                                EmpApplication.showCodeToast(VisaEfficiencyActivity.this,visaEfficiencyModel.code,visaEfficiencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback runs first, and the refresh indicator is stopped
                        // before the failure is shown.
                        super.onError(response);
                        xl_ve_list.refreshComplete();
                        EmpApplication.showResultToast(VisaEfficiencyActivity.this,response);
                    }
                });
    }

    /**
     * Puts the id under the same "chargeUserId" key that onCreate reads back.
     */
    public static void startActivity(Context context, String chargeUserId) {
        Intent intent = new Intent(context, VisaEfficiencyActivity.class);
        intent.putExtra("chargeUserId", chargeUserId);
        context.startActivity(intent);
    }
}
