/*
 * Shows a project's tower-monitoring summary: five status counts and a tappable list of towers,
 * both filled from one GET request. The request runs at most once per IS_LOADED cycle, and any of
 * three triggers can start it. The first is a queued Handler message sent from onCreateView when
 * this fragment's tab position matches the shared mSerial. The second is setISLOADED(false) while
 * the fragment is visible. The third is onHiddenChanged when the fragment is shown. Each trigger
 * sets IS_LOADED to true before calling getTdList, so later triggers do nothing until
 * setISLOADED(false) clears the flag.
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
import com.torremex.emp.activity.TowerMonitorDetailActivity;
import com.torremex.emp.adapter.TowerMonitorAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TowerMonitor;
import com.torremex.emp.model.TowerMonitorModel;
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

public class TowerMonitorFragment extends BaseFragment {

    /**
     * tvOne to tvFive receive the counts from the response, while their matching *Value views
     * receive fixed Chinese labels in initView; all of these must be bound before initView runs.
     */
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
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_five_value)
    TextView tvFiveValue;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_tower)
    RecyclerView rlTower;
    private View mView;
    /**
     * Load guard shared by the Handler, setISLOADED and onHiddenChanged; each sets it before
     * fetching, so at most one of them starts a request until it is cleared.
     */
    private boolean IS_LOADED=false;
    /**
     * Makes onCreateView post the initial load message at most once per instance, even if the view
     * is recreated.
     */
    private boolean isFirst=true;
    /**
     * Static, so every instance of this class shares one value; the most recent two-argument
     * constructor decides which tab position loads eagerly in onCreateView.
     */
    private static int mSerial;
    private int mTabPos=0;//标签页位置
    private String mProjectId;
    private TowerMonitorAdapter monitorAdapter;
    private List<TowerMonitor> list = new ArrayList<>();

    public TowerMonitorFragment() {
    }
    @SuppressLint("ValidFragment")
    public TowerMonitorFragment(int pos, String projectId){
        mSerial=pos;
        this.mProjectId = projectId;
    }
    @SuppressLint("ValidFragment")
    public TowerMonitorFragment(String projectId){
        // Leaves mSerial unchanged, so eager loading for this instance depends on a value set by
        // some other construction.
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    /**
     * Created when the fragment object is built, on that thread's Looper; the message only asks
     * for the list if nothing has loaded yet.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED){
                IS_LOADED=true;
                getTdList();
            }
        }
    };

    public void sendMessage(){
        // Queues the message instead of calling getTdList directly, so the request starts after
        // the current callback, for example after onCreateView has returned the view.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * 设置标签页位置
     * @param pagePos
     */
    public void setTabPos(int pagePos){
        mTabPos=pagePos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_tower_monitor, container, false);
        ButterKnife.bind(this,mView);
        initView();
        // Example: with mSerial 0 and the default mTabPos 0, the first onCreateView queues a load;
        // with setTabPos(1) first, it waits for another trigger.
        if (isFirst && mTabPos==mSerial){
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        tvOneValue.setText("总台数");
        tvTwoValue.setText("在线");
        tvThreeValue.setText("离线");
        tvFourValue.setText("提醒");
        tvFiveValue.setText("异常");
        // The adapter is rebuilt on every view creation and later receives this fragment's list
        // field through setItems.
        monitorAdapter=new TowerMonitorAdapter(getActivity());
        rlTower.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlTower.setAdapter(monitorAdapter);
        rlTower.setItemAnimator(new DefaultItemAnimator());
        monitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitor data) {
                // Null rows are ignored; otherwise the tower's id is the only value passed on to
                // the detail screen.
                if (data!=null){
                    TowerMonitorDetailActivity.startActivity(getActivity(),data.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The loading state stays until a successful 200 response with a non-null tower list
        // switches it to content or empty.
        loadingLayout.showLoading();
    }

    private void getTdList() {
        // Returns without a request when not logged in; the caller has already set IS_LOADED, so
        // these triggers will not retry until setISLOADED(false).
        if (!Global.isLogin) return;
        // The request is tagged with this fragment and sends only the current mProjectId, which
        // may be null if no constructor or setter supplied one.
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_LIST)
                .tag(this)
                .params("projectId",mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TowerMonitorModel resultBean=null;
                        try {
                            // A parse failure is caught and printed, leaving resultBean null, so
                            // the screen stays as it was with no toast.
                            resultBean= FastJsonUtils.parseObject(response.body(),TowerMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultBean!=null){
                            // Only code 200 updates the UI; any other code shows a toast built
                            // from the code and the server message.
                            if (resultBean.code==200){
                                if (resultBean.data!=null){
                                    if (resultBean.data.towerList!=null && resultBean.data.towerList!=null){
                                        // A non-null but empty list shows the empty state, yet
                                        // still clears the previous items below.
                                        if (resultBean.data.towerList.size()>0){
                                            loadingLayout.showContent();
                                        }else {
                                            loadingLayout.showEmpty();
                                        }
                                        // One list instance is reused: it is emptied and refilled
                                        // on each successful response before being handed to the
                                        // adapter.
                                        list.clear();
                                        list.addAll(resultBean.data.towerList);
                                        monitorAdapter.setItems(list);
                                    }
                                    // Each count is only written when non-empty, so a missing
                                    // value keeps whatever the view showed before.
                                    if (!TextUtils.isEmpty(resultBean.data.totalCount)){
                                        tvOne.setText(resultBean.data.totalCount);
                                    }
                                    if (!TextUtils.isEmpty(resultBean.data.onlineCount)){
                                        tvTwo.setText(resultBean.data.onlineCount);
                                    }
                                    if (!TextUtils.isEmpty(resultBean.data.offlineCount)){
                                        tvThree.setText(resultBean.data.offlineCount);
                                    }
                                    if (!TextUtils.isEmpty(resultBean.data.remindCount)){
                                        tvFour.setText(resultBean.data.remindCount);
                                    }
                                    if (!TextUtils.isEmpty(resultBean.data.warningCount)){
                                        tvFive.setText(resultBean.data.warningCount);
                                    }
                                }
                            }else {
                                EmpApplication.showCodeToast(getActivity(),resultBean.code,resultBean.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The parent callback handles the error first, then a toast describes the
                        // failed response.
                        EmpApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    public void setProjectId(String mProjectId) {
        // Only affects requests started after this call; existing data is not refreshed until
        // IS_LOADED is false and a trigger fires.
        this.mProjectId = mProjectId;
    }

    /**
     * 设置加载标记，可见且未加载时立即请求列表
     * @param isLoaded
     */
    public void setISLOADED(boolean isLoaded){
        // Example: setISLOADED(false) while visible fetches immediately and flips the flag back to
        // true; while not visible it only clears the flag, leaving the next show or queued message
        // to load.
        this.IS_LOADED=isLoaded;
        if (isVisible && !IS_LOADED){//当布局可见的时候才进行
            this.IS_LOADED=true;
            getTdList();
        }
    }

    /**
     * Fragment隐藏的时候走
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing through fragment transactions arrives here rather than through
        // onCreateView, so this is the path for tabs that were created hidden.
        super.onHiddenChanged(hidden);
        // The fetch runs when the fragment becomes shown, not when it is hidden, and only if
        // nothing has loaded yet.
        if (!hidden &&!IS_LOADED){
            IS_LOADED=true;
            getTdList();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
