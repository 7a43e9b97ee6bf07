/*
 * Shows an attendance summary for one project: three fixed captions above a list filled from a GET
 * request. The first load is deferred through a Handler message and runs once per instance. It
 * starts when the view is created while this fragment's tab position matches the shared serial, or
 * when a caller invokes sendMessage. After that, refreshData and a tap on the empty view repeat
 * the same request, and each successful response replaces the list contents. The project id comes
 * from the two-argument constructor or setProjectId and is read when each request is sent.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：大管家模块的考勤页统计信息
 */

public class ChiefAttendanceFragment extends BaseFragment {
    /**
     * Set by the handler before the first request; it makes the deferred load run once and lets
     * refreshData reload only after that load.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared the first time onCreateView triggers the load, so a recreated view does not post
     * another message.
     */
    private boolean isFirst = true;
    private View mView;
    /**
     * Compared with mSerial in onCreateView; setTabPos must be called before the view is created
     * for the automatic first load to happen.
     */
    private int mTabPos = 0;

    /**
     * Owned by the fragment and handed to the adapter; each successful response clears it and
     * refills it with the returned rows.
     */
    private List<AttendanceInfoList> list = new ArrayList<AttendanceInfoList>();

    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;
    public int pageNum=1;//页码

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
     * Built without a Looper argument, so it delivers on the looper of the thread that constructs
     * the fragment; the request therefore starts on a later pass of that queue, after onCreateView
     * has returned.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // Only the first message triggers a load; later messages only log.
            if (!IS_LOADED) {
                IS_LOADED = true;
                pageNum = 1;//页码
                getChiefAttendanceSort();
            }
        }
    };

    /**
     * Can be posted any number of times; the handler acts only on the first.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Static, so one value is shared by every instance of this class; each call of the
     * two-argument constructor replaces it for all of them.
     */
    private static int mSerial;

    private String mProjectId;


    public ChiefAttendanceFragment() {

    }

    /**
     * Stores the tab serial and the project id used by the request; the no-argument constructor
     * leaves mProjectId null until setProjectId is called.
     */
    @SuppressLint("ValidFragment")
    public ChiefAttendanceFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound on each onCreateView, so the adapter and listeners in
        // initView are rebuilt each time.
        mView = inflater.inflate(R.layout.fragment_chief_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Example: with mSerial 0 and setTabPos(0) called earlier, the first view creation posts
        // the load; with setTabPos(1) nothing is posted and the load waits for an explicit
        // sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    /**
     * Sets the three captions, attaches a fresh adapter to the list, and wires the empty view so
     * that a tap sends the request again.
     */
    private void initView() {
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new AttendanceCurrencyAdapter(getActivity());

        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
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
     * Returns before any request when the user is not logged in, so the loading layout keeps
     * whatever state it had.
     */
    private void getChiefAttendanceSort() {
        if (!Global.isLogin) {
            return;
        }

        // Tagged with this fragment so OkGo can match the request by tag; it sends the project id
        // and a fixed duration of 30, and the callback is given the activity and a message text.
        OkGo.<String>get(Api.PRO_MAJORDOMOATTENDSORT)
                .tag(this)
                .params("projectId", mProjectId)
                .params("duration", "30")//时间范围
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceInfoListModel result = null;
                        // A parse failure is only printed; result stays null and the screen is
                        // left as it was, with no toast.
                        try {
                            result = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (result.code == 200) {
                                // A 200 response without data leaves the list and the loading
                                // layout unchanged.
                                if (result.data != null){
                                    int pageNumber = result.data.size();
                                    //还原一下
                                    list.clear();
                                    // Example: an empty array shows the empty view with zero rows;
                                    // three entries show content and three rows.
                                    if (pageNumber == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(result.data);
                                    attendanceCurrencyAdapter.setItems(list);
                                }


                            } else {
                                // Any other code shows a toast built from the code and message.
                                EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Delegates to the callback's own onError before showing a toast for the
                        // failed response.
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 重新加载数据
     */
    private void refresh() {
        getChiefAttendanceSort();
    }

    /**
     * Takes effect on the next request; it does not start one by itself.
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /***
     * 已加载过时重新加载数据
     */
    public void refreshData() {
        if (IS_LOADED) {
            refresh();
        }
    }
}
