/*
 * Lists the cargo elevators of one project together with five summary counts, loading them from
 * the server at most once per load cycle. The constructor stores the page serial and project id.
 * onCreateView binds the views, sets up the adapter and shows the loading state. On the first
 * creation it posts a message when the tab index matches the serial, and the Handler then calls
 * getCeList. onHiddenChanged and setISLOADED can also start the load. getCeList sends a GET
 * request with projectId, parses the JSON, refills the list and writes the counts. Tapping a row
 * opens the detail screen for that elevator's id.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.CargoElevatorDetailActivity;
import com.torremex.emp.adapter.DeviceCurrencyAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DeviceCurrency;
import com.torremex.emp.model.DeviceCurrencyModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CargoElevatorFragment extends BaseFragment {

    private View mView;
    /**
     * Static, so every instance shares one value and each constructor call overwrites it.
     * onCreateView compares it with mTabPos.
     */
    private static int mSerial;
    /**
     * Sent as the projectId query parameter; setProjectId can replace it before the next load.
     */
    private String mProjectId;

    /**
     * Backing list given to the adapter; it is cleared and refilled on each successful response
     * that carries an elevator list.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private DeviceCurrencyAdapter deviceCurrencyAdapter;

    /**
     * 总台数
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * 总台数
     */
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * 在线状态
     */
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /**
     * 离线状态
     */
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    /**
     * 提醒
     */
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    /**
     * 异常
     */
    @BindView(R.id.tv_five_line)
    TextView tvFiveLine;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_five_value)
    TextView tvFiveValue;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_elevator)
    RecyclerView rlElevator;
    /**
     * Becomes true as soon as a load is started, before the request is sent, so other triggers
     * skip it. Only setISLOADED(false) resets it.
     */
    private boolean IS_LOADED = false;
    /**
     * Stops onCreateView from posting the load message again when the view is recreated after
     * onDestroyView.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;

    public CargoElevatorFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public CargoElevatorFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    /**
     * Bound to the Looper of the thread that built the fragment. The message from sendMessage runs
     * after onCreateView returns, and it loads only if no load has started yet.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getCeList();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int position) {
        mTabPos = position;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_cargo_elevator, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // The first view creation loads only when this page's serial equals the tab index from the
        // host. For example, with both at 0 the first page loads at once, while serial 2 waits for
        // a later trigger.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    private void initView() {
        // The *Value views receive fixed captions here, while tvOne to tvFive later receive the
        // counts from the response.
        tvOneValue.setText("总台数");
        tvTwoValue.setText("在线");
        tvThreeValue.setText("离线");
        tvFourValue.setText("提醒");
        tvFiveValue.setText("异常");
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        rlElevator.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlElevator.setAdapter(deviceCurrencyAdapter);
        rlElevator.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(3);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency model) {
                if (model != null) {
                    CargoElevatorDetailActivity.startActivity(getActivity(), model.id);
                }

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Stays in the loading state until a response with a non-null elevator list arrives.
        loadingLayout.showLoading(); //显示加载中
    }

    private void getCeList() {
        // When not logged in, nothing is requested, yet the callers have already set IS_LOADED. No
        // later trigger retries until setISLOADED(false) is called.
        if (!Global.isLogin) {
            return;
        }
        // The request is tagged with this fragment. The callback shows a loading dialog using the
        // text Constants.NET_REQUEST_TXT.
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel deviceCurrencyModel = null;
                        // If parsing throws, the model stays null and the response is dropped
                        // without any message to the user.
                        try {
                            deviceCurrencyModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (deviceCurrencyModel != null) {
                            // Code 200 counts as success; any other code shows a toast built from
                            // the code and msg fields.
                            if (deviceCurrencyModel.code == 200) {
                                if (deviceCurrencyModel.data != null) {
                                    if (deviceCurrencyModel.data.elevatorList != null && deviceCurrencyModel.data.elevatorList != null) {
                                        // Zero elevators clears the adapter and shows the empty
                                        // state. A null list leaves the old items and the loading
                                        // state as they were.
                                        if (deviceCurrencyModel.data.elevatorList.size() > 0) {
                                            loadingLayout.showContent();
                                        } else {
                                            loadingLayout.showEmpty();
                                        }
                                        list.clear();
                                        list.addAll(deviceCurrencyModel.data.elevatorList);
                                        deviceCurrencyAdapter.setItems(list);
                                    }
                                    // Each count is written only when it is non-empty, so a
                                    // missing value keeps the text shown before.
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.totalCount)) {
                                        tvOne.setText(deviceCurrencyModel.data.totalCount);
                                    }
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.onlineCount)) {
                                        tvTwo.setText(deviceCurrencyModel.data.onlineCount);
                                    }
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.offlineCount)) {
                                        tvThree.setText(deviceCurrencyModel.data.offlineCount);
                                    }
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.remindCount)) {
                                        tvFour.setText(deviceCurrencyModel.data.remindCount);
                                    }
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.warningCount)) {
                                        tvFive.setText(deviceCurrencyModel.data.warningCount);
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), deviceCurrencyModel.code, deviceCurrencyModel.msg);
                            }
                        }
                    }

                    // Runs the base callback's error handling, then shows a toast for the failed
                    // response.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 从其他页面传递 数据
     *
     * @param projectId
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * 设置是否已经加载
     *
     * @param b
     */
    public void setISLOADED(boolean b) {
        IS_LOADED = b;
        // Setting false while isVisible is true reloads at once. Setting false at any other time
        // leaves the reload to the next onHiddenChanged(false).
        if (isVisible && !b) {
            IS_LOADED = true;
            getCeList();
        }
    }

    /**
     * 显示时若尚未加载则加载列表
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Triggers the load when the fragment becomes shown, not when it is hidden.
        if (!hidden && !IS_LOADED) {
            IS_LOADED = true;
            getCeList();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
