/*
 * Fetches the rain-spray device list for one project from the server and shows it in a
 * RecyclerView, with the total count in a header row. Every trigger passes through the IS_LOADED
 * flag, which is set before the request goes out, so a load starts at most once until
 * setISLOADED(false) clears it. There are three triggers: onCreateView queues a handler message
 * when this fragment's serial matches the tab position, onHiddenChanged fires when the fragment is
 * shown, and setISLOADED fires while the fragment is visible. A code-200 response replaces the
 * list and switches the loading layout to content or empty; any other code shows a toast. Tapping
 * an item opens DustMonitorSettingActivity with that device's id and serial number.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torremex.emp.activity.DustMonitorSettingActivity;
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

/**
 * Lint flags fragments with non-default constructors because the framework recreates fragments
 * through the no-arg constructor, which would leave mSerial at 0 and mProjectId null.
 */
@SuppressLint("ValidFragment")
public class RainSprayFragment extends BaseFragment {
    /*# 总台数 #*/
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /*# 在线 #*/
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /*# 离线 #*/
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    /*# 异常 #*/
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.rl_rain)
    RecyclerView rlRain;


    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Kept per instance: each RainSprayFragment compares its own serial against the tab position
     * in onCreateView.
     */
    private int mSerial;
    /**
     * Set to true before each fetch rather than after the response, so repeated triggers while a
     * request is in flight do not send a second one.
     */
    private boolean IS_LOADED = false;

    /**
     * Makes the tab-position check in onCreateView fire only on the first view creation, even if
     * the view is recreated later.
     */
    private boolean isFirst = true;
    /**
     * Defaults to 0, so a fragment with serial 0 loads on its first view creation even if
     * setTabPos is never called.
     */
    private int mTabPos = 0;          // 在主页中切换状态
    private String mProjectId;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    /**
     * Reused across responses: each success clears and refills it before handing it to the
     * adapter.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private View mView;

    public RainSprayFragment() {
    }

    public RainSprayFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");

    }

    /**
     * 主动请求数据,兼容性处理
     */
    private Handler handler = new Handler() {
        // The message content is ignored. Any message starts a fetch unless one already ran, and
        // queuing it defers the request until the current callback returns.
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getRsList();
            }
        }
    };

    /**
     * Lets the owner trigger a guarded load without touching IS_LOADED directly.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_rain_spray, container, false);
        ButterKnife.bind(this, mView);
        initView();

        // Fragments whose serial differs from the selected tab do not load here; they wait for
        // onHiddenChanged or setISLOADED.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }


    private void initView() {

        // The fixed labels go into the *Value views, while the server's total count is later
        // written into tvOne.
        tvOneValue.setText("总台数");
        tvTwoValue.setText("在线");
        tvThreeValue.setText("离线");
        tvFourValue.setText("异常");

        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        deviceCurrencyAdapter.setActivityType(1);
        rlRain.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlRain.setAdapter(deviceCurrencyAdapter);
        rlRain.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency data) {
                // Items without data are ignored, so no activity is started for them.
                if(data != null)
                   DustMonitorSettingActivity.startActivity(getActivity(),data.id,data.deviceSn);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // The spinner stays until a successful code-200 response with a device list calls
        // showContent or showEmpty.
        loadingLayout.showLoading();
    }

    // 获取降尘仪列表
    private void getRsList() {

        // When not logged in, nothing is requested but IS_LOADED is already true. No later trigger
        // retries until setISLOADED(false).
        if(!Global.isLogin)
            return;

        // Tagging with the fragment lets OkGo cancel the request by tag.
        OkGo.<String>get(Api.FIND_RAIN_SPRAY_LIST).tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel model = null;

                        // A parse failure leaves model null, so the whole response is dropped and
                        // the views keep their current state.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {

                            // For example, code 200 with three devices shows the content and fills
                            // the list with 3 items, while an empty sprayList shows the empty view
                            // and gives the adapter an empty list.
                            if(model.code == 200) {

                                if (model.data != null) {

                                    if (model.data.sprayList != null && model.data.sprayList != null) {

                                        if (model.data.sprayList.size() > 0) {

                                            loadingLayout.showContent();
                                        } else {

                                            loadingLayout.showEmpty();
                                        }

                                        list.clear();
                                        list.addAll(model.data.sprayList);
                                        deviceCurrencyAdapter.setItems(list);
                                    }

                                    // A null or empty totalCount leaves tvOne's previous text in
                                    // place.
                                    if (!TextUtils.isEmpty(model.data.totalCount))
                                        tvOne.setText(model.data.totalCount);
                                }
                            } else {

                                // For non-200 codes, the code and the server message are passed to
                                // the shared toast helper.
                                EmpApplication.showCodeToast(getActivity(),model.code,model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback's error handling runs before the result toast is
                        // shown.
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    /**
     * Changing the project does not refetch by itself; calling setISLOADED(false) afterwards
     * reloads the list while the fragment is visible.
     */
    public void setProjectId(String projectId){
        mProjectId = projectId;
    }

    /**
     * Passing false while isVisible is true fetches at once and re-marks the fragment as loaded.
     * Passing true blocks every later trigger until it is cleared again.
     */
    public void setISLOADED(boolean isLoad) {
        IS_LOADED = isLoad;

        if (isVisible && !isLoad) {
            IS_LOADED = true;
            getRsList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fetch runs when the fragment becomes shown.
        if (!hidden) {

            if (!IS_LOADED) {
                IS_LOADED = true;
                getRsList();
            }

        }
    }


    @Override
    public void onDestroyView() {
        // No extra teardown; the ButterKnife bindings are not released here.
        super.onDestroyView();

    }
}
