/*
 * Lists a project's video-monitoring devices and opens a camera screen for a tapped device. A
 * single GET request fills the list, started by the same three triggers as the tower fragment: a
 * queued Handler message from onCreateView, setISLOADED(false) while visible, or onHiddenChanged
 * on show. The IS_LOADED flag is set before each request, so only the first trigger per cycle
 * fetches. The tab position set through setTabPos, together with the static mSerial, decides
 * whether onCreateView loads eagerly.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.EZCameraListActivity;
import com.torremex.emp.activity.MonitorVideoGridActivity;
import com.torremex.emp.adapter.MonitorDeviceListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.MonitorDevice;
import com.torremex.emp.model.MonitorDeviceListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VideoMonitorFragment extends BaseFragment {

    @BindView(R.id.device_recyclerview)
    RecyclerView deviceRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    private View mView;
    private boolean IS_LOADED=false;
    private boolean isFirst=true;
    /**
     * Shared by all instances of this class and written only by the two-argument constructor, so
     * the most recently built instance chooses the eagerly loading tab.
     */
    private static int mSerial;
    private int mTabPos=0;//标签页位置
    private String mProjectId;
    private MonitorDeviceListAdapter monitorDeviceListAdapter;
    private List<MonitorDevice> list = new ArrayList<>();

    public VideoMonitorFragment() {
    }

    @SuppressLint("ValidFragment")
    public VideoMonitorFragment(int pos, String projectId){
        mSerial=pos;
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    /**
     * Bound to the Looper of the thread that built the fragment; skips the request when a load has
     * already been marked.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED){
                IS_LOADED=true;
                // Logs the one-based page number, e.g. tab position 0 logs page 1.
                LogUtil.e("tag","我是page"+(mTabPos+1));
                requestDeviceList();
            }
        }
    };

    public void sendMessage(){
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
        mView = inflater.inflate(R.layout.fragment_video_monitor, container, false);
        ButterKnife.bind(this,mView);
        initView();
        // Example: if mSerial is 1 and setTabPos(1) ran before the view was created, the first
        // onCreateView queues the load; other tabs wait for a show or setISLOADED.
        if (isFirst && mTabPos==mSerial){
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        // The adapter and click handler are rebuilt with each view, and the adapter receives the
        // fragment's list through setItems.
        monitorDeviceListAdapter = new MonitorDeviceListAdapter(getActivity());
        deviceRecyclerview.setAdapter(monitorDeviceListAdapter);
        // Vertical orientation is set explicitly on the layout manager before it is attached.
        LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider is 0.5dp converted to pixels for the current screen density, drawn in an
        // opaque light grey.
        deviceRecyclerview.addItemDecoration(
                new ItemDivider()
                        .setDividerWith(Utils.dip2px(getActivity(), 0.5f))
                        .setDividerColor(0xFFDDDDDD)
        );
        deviceRecyclerview.setLayoutManager(linearLayoutManager);
        monitorDeviceListAdapter.setOnItemClickListener(new MonitorDeviceListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorDevice data) {
                if (data!=null){
                    // Only type "1" opens a screen; openPlatform "0" goes to the EZ camera list,
                    // and any other value, including null, goes to the video grid, each given the
                    // device id.
                    if ("1".equals(data.type)){
                        //openPlatform为0时进入EZ摄像头列表，否则进入视频宫格
                        if ("0".equals(data.openPlatform)){
                            EZCameraListActivity.startActivity(getActivity(),data.id);
                        }else {
                            MonitorVideoGridActivity.startActivity(getActivity(),data.id);
                        }
                    }else if ("2".equals(data.type)){
                    }
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Stays in the loading state until a 200 response with a non-null list arrives.
        loadingLayout.showLoading();
    }

    private void requestDeviceList() {
        // No request is sent before the views are bound, but the caller has already set IS_LOADED,
        // so that trigger is spent.
        if (deviceRecyclerview == null) return;
        OkGo.<String>get(Api.GET_DEVICE_CAMERA_LIST)
                .tag(this)
                .params("projectId",mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonitorDeviceListModel resultBean=null;
                        try {
                            // Parse errors are swallowed, leaving resultBean null and the screen
                            // unchanged.
                            resultBean= FastJsonUtils.parseObject(response.body(),MonitorDeviceListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultBean!=null){
                            // Code 200 is the only success code; others raise a toast with the
                            // server's code and message.
                            if (resultBean.code==200){
                                if (resultBean.data!=null){
                                    if (resultBean.data.list!=null){
                                        // An empty list shows the empty state and also clears the
                                        // previous devices.
                                        if (resultBean.data.list.size()>0){
                                            loadingLayout.showContent();
                                        }else {
                                            loadingLayout.showEmpty();
                                        }
                                        // The same list field is cleared and refilled on each
                                        // success before being passed to the adapter.
                                        list.clear();
                                        list.addAll(resultBean.data.list);
                                        monitorDeviceListAdapter.setItems(list);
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
                        // The parent callback runs first, then a toast reports the failed
                        // response.
                        EmpApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    public void setProjectId(String mProjectId) {
        // Takes effect only on the next request; it does not reload by itself.
        this.mProjectId = mProjectId;
    }

    /**
     * 设置加载标记，可见且未加载时立即请求列表
     * @param isLoaded
     */
    public void setISLOADED(boolean isLoaded){
        // Passing false while visible triggers an immediate reload and resets the flag to true;
        // passing true only marks the data as loaded.
        this.IS_LOADED=isLoaded;
        if (isVisible && !IS_LOADED){//当布局可见的时候才进行
            this.IS_LOADED=true;
            requestDeviceList();
        }
    }

    /**
     * Fragment隐藏的时候走
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The request is triggered by becoming shown, and only while nothing has loaded yet.
        if (!hidden &&!IS_LOADED){
            IS_LOADED=true;
            requestDeviceList();
        }
    }
}
