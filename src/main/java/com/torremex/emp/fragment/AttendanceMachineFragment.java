/*
 * Shows a project's device counts and device list, loaded once from Api.FIND_ATTENDANCE_LIST.
 * Loading is guarded by IS_LOADED. It can be started by onCreateView (through the Handler), by
 * setISLOADED while the fragment is visible, or by onHiddenChanged when the fragment is shown. A
 * successful response updates the three type counters, the total, the adapter list and the
 * LoadingLayout state.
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
import com.torremex.emp.activity.AttendanceMachineDetailActivity;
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

public class AttendanceMachineFragment extends BaseFragment {

    private View mView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    private List<DeviceCurrency> list=new ArrayList<>();
    private String mProjectId;
    /**
     * This field is static, so every instance shares it. Each call to the two-argument constructor
     * overwrites it, and onCreateView compares mTabPos against the value from the most recent
     * construction.
     */
    private static int mSerial;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Set to true before the request starts, so repeated triggers make one request. It stays true
     * even when getAmList returns early because the user is not logged in. Only setISLOADED(false)
     * makes a new request possible.
     */
    private boolean IS_LOADED=false;
     /**
      * Limits the automatic load in onCreateView to this instance's first view creation.
      */
     private boolean isFirst=true;
    public AttendanceMachineFragment() {
    }

    @SuppressLint("ValidFragment")
    public AttendanceMachineFragment(int mSerial, String projectId) {
        this.mSerial = mSerial;
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");


    }
    /**
     * Posting the message puts getAmList on a later pass of the Handler's looper rather than
     * inside onCreateView.
     */
    public void sendMessage(){
        handler.obtainMessage().sendToTarget();
    }

    /**
     * new Handler() binds to the looper of the thread that constructs this fragment. Any message
     * reaching it starts the load if none has been started.
     */
    private Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED=true;
                getAmList();
            }
        }
    };

    /**
     * Must be set through setTabPos before onCreateView for the automatic first load to match
     * mSerial.
     */
    private int mTabPos = 0;

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_attendance_machine, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Example: with mTabPos 0 and mSerial 0, the list loads on first view creation. With
        // mSerial 2, it waits for setISLOADED or onHiddenChanged.
        if (isFirst&&mTabPos==mSerial) {
            isFirst=false;
            sendMessage();
        }

        return mView;
    }

    private void initView() {
        tvOneValue.setText("总台数");
        tvTwoValue.setText("采集机");
        tvThreeValue.setText("进闸");
        tvFourValue.setText("出闸");
        tvFour.setTextColor(getResources().getColor(R.color.green));
        tvThree.setTextColor(getResources().getColor(R.color.green));
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        rlMachine.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMachine.setAdapter(deviceCurrencyAdapter);
        rlMachine.setItemAnimator(new DefaultItemAnimator());
        // The LoadingLayout stays in the loading state until onSuccess picks content or empty.
        // After an error, a non-200 code or a parse failure, it keeps showing loading.
        deviceCurrencyAdapter.setActivityType(4);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency data) {
                if (data != null) {
                    AttendanceMachineDetailActivity.startActivity(getActivity(), data.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        loadingLayout.showLoading();

    }

    private void getAmList() {
        // When not logged in, no request is made and IS_LOADED stays true.
        if (!Global.isLogin) {
            return;
        }
        // Tagging the request with this fragment lets OkGo cancel it by tag.
        OkGo.<String>get(Api.FIND_ATTENDANCE_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel deviceCurrencyModel = null;
                        try {
                            // A parse failure leaves the model null, so the whole response is
                            // ignored.
                            deviceCurrencyModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (deviceCurrencyModel != null) {
                            if (deviceCurrencyModel.code == 200) {
                                if (deviceCurrencyModel.data != null) {
                                    if (deviceCurrencyModel.data.attendancelist!=null) {
                                        if (deviceCurrencyModel.data.attendancelist != null) {
                                            // The counters come from the full server list before
                                            // the adapter is filled.
                                            caculateNum(deviceCurrencyModel.data.attendancelist);
                                            if (deviceCurrencyModel.data.attendancelist.size()>0){
                                                loadingLayout.showContent();

                                            }else {
                                                loadingLayout.showEmpty();
                                            }
                                            // The same list object is cleared and refilled each
                                            // time, and the adapter is handed that object again.
                                            list.clear();
                                            list.addAll(deviceCurrencyModel.data.attendancelist);
                                            deviceCurrencyAdapter.setItems(list);
                                        }
                                    }
                                    // totalCount is shown as sent. If it is empty or null, tvOne
                                    // keeps its earlier text.
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.totalCount))
                                        tvOne.setText(deviceCurrencyModel.data.totalCount);

                                }
                            } else {
                                // Non-200 codes pass the code and the server message to the shared
                                // toast helper.
                                EmpApplication.showCodeToast(getActivity(), deviceCurrencyModel.code, deviceCurrencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    /**
     * Only stores the id. It does not start or repeat a load.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * These counters are reset at the start of each caculateNum call, so they reflect only the
     * latest list.
     */
    private int inNum=0;
    private int outNum=0;
    private int machineNum=0;

    /**
     * Example: deviceTypes "0", "0", "4", "7" give inNum 2, outNum 0 and machineNum 1, and "7" is
     * not counted. Every deviceType must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public  void caculateNum(List<DeviceCurrency> deviceCurrencyList) {
        outNum=0;
        inNum=0;
        machineNum=0;
        for(DeviceCurrency d:deviceCurrencyList)
        {
            switch (d.deviceType) {
                case "0":
                    inNum++;
                    break;
                case "1":
                    outNum++;
                    break;
                case "4":
                    machineNum++;
                    break;
            }
        }
        tvTwo.setText(""+machineNum);
        tvThree.setText(""+inNum);
        tvFour.setText(""+outNum);
    }


    /**
     * Passing false while isVisible is true starts a load at once and sets the flag again. Passing
     * false while hidden only clears the flag, so the next trigger reloads. Passing true blocks
     * further loads.
     */
    public void setISLOADED(boolean ISLOADED) {
        this.IS_LOADED = ISLOADED;
        if (isVisible && !IS_LOADED) {
            this.IS_LOADED=true;
            getAmList();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads when shown, if not yet loaded.
        if (!hidden && !IS_LOADED){
            this.IS_LOADED=true;
            getAmList();

        }
    }
}
