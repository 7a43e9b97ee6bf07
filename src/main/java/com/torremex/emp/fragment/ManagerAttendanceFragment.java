/*
 * Shows a manager attendance ranking for one project: three fixed labels above a list filled from
 * a single GET request. Loading starts at most once through the handler. onCreateView posts a
 * message only when this page is the selected tab on first creation, and the handler runs refresh
 * only while IS_LOADED is still false. After that first load, refreshData and a tap on the empty
 * view both call refresh again, and setProjectId changes which project the next request asks for.
 * Every result is written into the shared list, which is handed to the adapter.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.AttendanceCurrencyAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AttendanceInfoList;
import com.torremex.emp.model.AttendanceInfoListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ManagerAttendanceFragment extends BaseFragment {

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
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_attendance_list)
    RecyclerView xlAttendanceList;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    /**
     * This page's own tab index, set by the two-argument constructor; the tab check in
     * onCreateView compares against it.
     */
    private int mSerial;
    /**
     * Set true by the handler just before the first refresh, even if that request is then skipped
     * for a missing login or fails; refreshData reloads only once it is true.
     */
    private boolean IS_LOADED = false;

    /**
     * Cleared on the first qualifying onCreateView, so a recreated view does not post another load
     * message.
     */
    private boolean isFirst = true;
    /**
     * Selected tab index given by setTabPos; it must be set before onCreateView for the tab check
     * there to see it, and its default of 0 means a page with serial 0 loads on its first view.
     */
    private int mTabPos = 0;
    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;
    private List<AttendanceInfoList> list = new ArrayList<>();
    public int pageNum = 1;
    private String mProjectId;


    /**
     * Leaves mSerial at 0 and mProjectId null until setProjectId is called.
     */
    public ManagerAttendanceFragment(){

    }

    @SuppressLint("ValidFragment")
    public ManagerAttendanceFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Posts an empty message so the load runs later on the handler's looper rather than inside the
     * caller; a host can call it to load a page that was not the selected tab when its view was
     * created.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //在这里接收到消息后发起网络请求
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // The guard makes the load one-shot: a second sendMessage, for example from a later
            // tab switch, finds IS_LOADED true and does nothing.
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_manager_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();

        //首次创建且为当前选中页时才加载数据
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    private void initView() {
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new AttendanceCurrencyAdapter(getActivity());
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        // Nested scrolling is turned off on the list, leaving scrolling to the enclosing layout.
        xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList data) {

            }
        });

        // The empty view's click retries the same request, which still returns early while logged
        // out.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    private void getManagerAttendanceSort() {
        // Returns with no request and no change to the loading layout while logged out.
        if (!Global.isLogin) {
            return;
        }
        // 获取考勤排名
        GetRequest getRequest = (GetRequest) OkGo.get(Api.PRO_MANAGERATTENDSORT)
                .tag(this);
        getRequest.params("projectId", mProjectId);
        getRequest.params("duration", "30");//筛选天数
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AttendanceInfoListModel jsonModel = null;
                try {
                    jsonModel = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse failure leaves jsonModel null, so the screen keeps its previous state
                // and shows no message.
                if (jsonModel != null) {
                    if (jsonModel.code == 200) {
                        // With code 200 but null data, the list and the loading layout are left as
                        // they were.
                        if (jsonModel.data != null) {
                            int size = jsonModel.data.size();
                            // Clearing before adding replaces the rows rather than appending, so
                            // repeated refreshes never duplicate them; an empty result switches to
                            // the empty view, whose click retries.
                            list.clear();
                            if (size == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            list.addAll(jsonModel.data);
                            attendanceCurrencyAdapter.setItems(list);
                        }
                    } else {
                        // Any code other than 200 shows a toast built from the server's code and
                        // msg and leaves the list unchanged.
                        EmpApplication.showCodeToast(getActivity(), jsonModel.code, jsonModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }


    private void refresh() {
        getManagerAttendanceSort();
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Lets the host reload, for example after setProjectId; before the first handler load it does
     * nothing, so the first load still goes through sendMessage.
     */
    public void refreshData() {
        //已加载过数据时才刷新
        if (IS_LOADED) {
            refresh();
        }
    }
}
