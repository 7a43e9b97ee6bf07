/*
 * Shows a project's worker attendance ranking over the last 30 days, with three fixed labels above
 * a list. Loading follows a first-tab rule: the first onCreateView whose tab position equals the
 * serial posts a message, and the handler starts the first request only once per instance. The
 * project id comes from the constructor or setProjectId and is kept across recreation through the
 * saved state. Later loads come from the empty-state click, or from refreshData once the first
 * load has run.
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
import com.torremex.emp.adapter.NewAttendanceCurrencyAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class WorkerAttendanceFragment extends BaseFragment{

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
    private View mView;
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    /**
     * Static, so every instance shares it; the last constructor call sets it for every fragment of
     * this class.
     */
    private static int mSerial;
    private int mTabPos = 0;
    /**
     * Cleared and refilled by each successful response before being handed to the adapter.
     */
    private List<AttendanceInfoList> list = new ArrayList<>();

    private NewAttendanceCurrencyAdapter attendanceCurrencyAdapter;

    public WorkerAttendanceFragment() {
    }
    /**
     * Must be set through the constructor or setProjectId before the first load. A recreated
     * fragment gets it back from the saved instance state.
     */
    private String mProjectId;//项目id
    @SuppressLint("ValidFragment")
    public WorkerAttendanceFragment(int Serial, String projectId ) {
        mSerial = Serial;
        this.mProjectId=projectId;

    }
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the project id when the system recreates the fragment through the empty
        // constructor, which leaves it null.
        if (savedInstanceState != null && savedInstanceState.containsKey("projectId")) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag","onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; onCreate then restores null, the same as having no id.
        outState.putString("projectId", mProjectId);
    }

    /**
     * Uses the constructing thread's looper; because of IS_LOADED, only the first delivered
     * message loads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }
    public void setTabPos(int pos) {
        this.mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_worker_attendance, container,false);
        ButterKnife.bind(this, mView);

        initView();
        if (isFirst) {
            // Matches only if setTabPos ran before the view was created, unless the serial is 0,
            // the default position.
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }
        return mView;
    }

    private void initView() {
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new NewAttendanceCurrencyAdapter(getActivity());
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new NewAttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList data) {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }
    /**
     * 获取项目工人考勤排序列表
     *
     *  入参：
     *  1.项目ID
     *  2.统计天数（30）
     */
    private void getWorkerAttendanceSort(){
        // Sends the project id and a fixed 30-day duration; nothing is sent while the user is
        // logged out.
        if (!Global.isLogin)
            return;
        OkGo.<String>get(Api.PRO_WORKERATTENDSORT).tag(this)
                .params("projectId", mProjectId)
                .params("duration", "30")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceInfoListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // A 200 with data replaces the list and switches between the
                                    // empty and content states; a 200 with null data changes
                                    // nothing.
                                    int divSize = model.data.size();
                                    list.clear();
                                    if (divSize == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(model.data);
                                    attendanceCurrencyAdapter.setItems(list);
                                }
                            } else {
                                // Other codes go with their message to the app-wide toast helper,
                                // and the list keeps its old items.
                                EmpApplication.showCodeToast(getActivity(), model.code, model.msg);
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
        getWorkerAttendanceSort();
    }
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }
    public void refreshData(){
        // Reloads only after the first load has started, so a tab that never loaded stays unloaded
        // until its first-load message runs.
        if (IS_LOADED){
            refresh();
        }
    }
}
