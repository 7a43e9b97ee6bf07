/*
 * Shows a pull-to-refresh list of technology-efficiency records for one charge user, fetched with
 * OkGo for a period from the start of the current quarter to today. The constructor sets the tab
 * serial and user id, and the host sets the tab position. onCreateView binds the views and builds
 * the list in initView; on first creation, for the matching tab only, it also posts a Handler
 * message that triggers the first request once. Later loads come from pull-to-refresh or a tap on
 * the empty view, and each response refills the shared technologyEfficiencyList and hands it to
 * the adapter.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.emp.adapter.TechnologyEfficiencyAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TechnologyEfficiency;
import com.torremex.emp.model.TechnologyEfficiencyModel;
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

public class TechnologyEfficiencyFragment extends BaseFragment {

    /**
     * Set on the first handled message so later messages never start another request;
     * pull-to-refresh calls getTechnologyEfficiency directly and ignores this flag.
     */
    private boolean IS_LOADED = false; // 是否加载
    /**
     * Static, so every instance shares one value and the most recently constructed fragment using
     * the two-argument constructor decides it; onCreateView compares it with mTabPos to pick which
     * fragment loads on creation.
     */
    private static int mSerial; // tab 对应的下标
    private View mView;
    private String mChargeUserId;
    private int mTabPos = 0;
    /**
     * Cleared by the first view creation that posts the load message, so recreating the view does
     * not post it again.
     */
    private boolean isFirst = true;
    /**
     * Sent as the type parameter: "2" for tab 0, "1" for tab 1, and left null for any other tab
     * position.
     */
    private String status;
    private String startTime;  // 统计起始时间
    private String endTime;    // 统计结束时间
    private LinearLayoutManager mTechnologyEfficiencyManager;
    private TechnologyEfficiencyAdapter technologyEfficiencyAdapter;
    /**
     * Outlives view recreation, so initView can show earlier results instead of the empty state.
     */
    private List<TechnologyEfficiency> technologyEfficiencyList = new ArrayList<>();

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_te_list)
    XRecyclerView xl_te_list;

    // 首次收到消息时加载数据，之后不再重复加载
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getTechnologyEfficiency();
            }
        }
    };

    public TechnologyEfficiencyFragment() {
        // Required empty public constructor
    }

    /**
     * These values live only in fields, not in fragment arguments, so an instance rebuilt through
     * the empty constructor has a null user id.
     */
    @SuppressLint("ValidFragment")
    public TechnologyEfficiencyFragment(int serial, String chargeUserId) {
        this.mSerial = serial;
        this.mChargeUserId = chargeUserId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Enqueues an empty message on the handler's looper, so the load runs after the current call
     * returns.
     */
    public void sendMessage() {
        Message message = handler.obtainMessage();
        message.sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    /**
     * Reaches getTechnologyEfficiency through the loading listener set in initView.
     */
    public void refreshData() {
        xl_te_list.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_technology_efficiency, container, false);
        ButterKnife.bind(this, mView);
        // The message is posted before initView runs, but it is handled only after onCreateView
        // returns on the main thread, so startTime, endTime and status are already set when the
        // request reads them.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return mView;
    }

    private void initView() {
        if (0 == mTabPos) {
            status = "2";
        } else if (1 == mTabPos) {
            status = "1";
        }
        // 获取当前季度
        String quarter = DateUtil.getQuarter();
        String[] dates = DateUtil.getCurrQuarter(Utils.toInt(quarter));
        if (null != dates && dates.length == 2) {
            // Turns the quarter start's year, month and day characters into a dash-separated date,
            // while the end is today in NEW_DEFAULT_FORMAT; if dates is null or not two entries,
            // both fields keep their previous values (null on the first run).
            startTime = dates[0].replace("年", "-").replace("月", "-").replace("日", "");
            endTime = DateUtil.date2String(new Date(), DateUtil.NEW_DEFAULT_FORMAT);
            LogUtil.e("startTime:" + startTime);
            LogUtil.e("endTime:" + endTime);
        }

        // 设置adapter
        technologyEfficiencyAdapter = new TechnologyEfficiencyAdapter(getActivity());
        xl_te_list.setAdapter(technologyEfficiencyAdapter);
        technologyEfficiencyAdapter.setOnItemClickListener(new TechnologyEfficiencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TechnologyEfficiency technologyEfficiency) {
                if (technologyEfficiency != null) {
                    LocalAffairsSuperviseListDetailActivity.
                            startActivity(getActivity(), technologyEfficiency.id, "");
                }
            }
        });

        // 布局
        mTechnologyEfficiencyManager = new LinearLayoutManager(getActivity());
        mTechnologyEfficiencyManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xl_te_list.addItemDecoration(xl_te_list.new DividerItemDecoration(dividerDrawable));
        xl_te_list.setLayoutManager(mTechnologyEfficiencyManager);
        OtherUtils.setXRecyclerViewAttr(xl_te_list); // 设置属性
        // Only pull-to-refresh is used and onLoadMore does nothing, because the whole list arrives
        // in one response.
        xl_te_list.setLoadingMoreEnabled(false);
        xl_te_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                getTechnologyEfficiency();
            }

            @Override
            public void onLoadMore() {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xl_te_list.refresh();
            }
        });
        // Starts in the empty state unless a list is already loaded, and a successful response
        // replaces it. Tapping the empty view triggers a refresh.
        if (technologyEfficiencyList.isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            xl_te_list.setNoMore(true);
            technologyEfficiencyAdapter.setItems(technologyEfficiencyList);
            loadingLayout.showContent();
        }
    }

    private void getTechnologyEfficiency() {
        OkGo.<String>get(Api.GET_PLATFORM_TECHNOLOGY_EFFICACY_LIST)
                .tag(this)
                .params("chargeUserId", mChargeUserId)
                .params("statStart", startTime)
                .params("statEnd", endTime)
                .params("type", status)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends the refresh indicator before parsing, so it stops even when the
                        // body cannot be parsed.
                        xl_te_list.refreshComplete();
                        TechnologyEfficiencyModel entity = null;
                        try {
                            entity = FastJsonUtils.parseObject(response.body(),
                                    TechnologyEfficiencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // An unparseable body, like a missing data list below, leaves the current
                        // list and loading state unchanged.
                        if (entity == null)
                            return;

                        int code = entity.code;
                        if (code == 200) {
                            List<TechnologyEfficiency> data = entity.data;
                            if (data == null) {
                                return;
                            }
                            int size = data.size();
                            // Clearing and then adding all items makes each success replace the
                            // previous results; setNoMore marks the list complete since paging is
                            // off.
                            technologyEfficiencyList.clear();
                            if (size == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            technologyEfficiencyList.addAll(data);
                            xl_te_list.setNoMore(true);
                            technologyEfficiencyAdapter.setItems(technologyEfficiencyList);
                        } else {
                            // Any code other than 200 shows a toast built from the code and
                            // message and keeps the old list.
                            EmpApplication.showCodeToast(getActivity(), code, entity.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stops the refresh indicator on failure so the list can be pulled again.
                        xl_te_list.refreshComplete();
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

}
