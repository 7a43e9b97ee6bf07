/*
 * Shows a project's attendance ranking: it fetches a list of attendance entries from the server
 * and renders it in a RecyclerView under three labelled header values. onCreateView binds the
 * views and configures the list. On the first creation only, if the tab position set through
 * setTabPos equals this fragment's serial, it posts a message, and the handler performs the first
 * load. The IS_LOADED flag gates both that first load and refreshData, so outside refreshes do
 * nothing until a first load has run. Each successful load replaces the shared list and hands it
 * to the adapter.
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
 * 考勤排行
 *
 */
public class OtherAttendanceFragment extends BaseFragment {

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

    /**
     * Set once by the handler and never cleared, so the handler loads at most once per instance
     * and refreshData acts only after that.
     */
    private boolean IS_LOADED = false; // 数据是否被加载
    /**
     * Makes onCreateView trigger the automatic load only the first time the view is created, even
     * if the view is created again later.
     */
    private boolean isFirst = true;
    private int mSerial;
    /**
     * Index of the selected tab as reported by the host, compared with mSerial to decide whether
     * to load on creation; it defaults to 0, so the fragment with serial 0 loads without any call
     * to setTabPos.
     */
    private int mTabPos = 0;

    /**
     * Sent as the projectId query parameter; setProjectId can replace it before the next refresh.
     */
    private String mProjectId;

    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;

    /**
     * Backing list for the adapter, cleared and refilled only on a successful response with
     * non-null data.
     */
    private List<AttendanceInfoList> list = new ArrayList<>();
    public int pageNum = 1;

    /**
     * Leaves mSerial at 0 and mProjectId null until setProjectId is called.
     */
    public OtherAttendanceFragment() {

    }

    @SuppressLint("ValidFragment")
    public OtherAttendanceFragment(int serial, String projectId) {
        // mSerial is held by this instance, so each tab keeps its own serial.
        this.mSerial = serial;
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }


    /**
     * Posts an empty message to the handler, so the load runs on a later pass of the handler's
     * looper rather than inside the caller.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }


    /**
     * Takes effect for the automatic load only if called before onCreateView; setting it later
     * does not itself start a load.
     */
    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_chief_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Example: with mTabPos 2, only the fragment built with serial 2 loads here, and the
        // others wait for an explicit sendMessage.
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
        xlAttendanceList.setNestedScrollingEnabled(false);

        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList data) {
            }
        });

        // Tapping the empty state sends the request again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

    }


    /**
     * Receives the messages from sendMessage; every message after the first is ignored because
     * IS_LOADED is already true.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    /**
     * Requests the ranking with the project id and a fixed duration of 30 and shows a loading
     * dialog through LoadingDialogCallback; the request is tagged with this fragment, so OkGo can
     * cancel it by that tag.
     */
    private void getOtherAttendanceSort() {
        //用户未登录或已注销
        if (!Global.isLogin) {
            // Returns without touching the loading layout, so the screen keeps whatever it showed
            // before.
            return;
        }
        OkGo.<String>get(Api.PRO_WORKERATTENDSORT)
                .tag(this)
                .params("projectId", mProjectId)
                .params("duration", "30")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceInfoListModel model = null;

                        // A parse failure is only printed; model stays null and the response is
                        // then ignored.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                // A 200 response with null data leaves the list and the loading
                                // layout unchanged.
                                if (model.data != null) {
                                    int size = model.data.size();
                                    list.clear();
                                    // An empty result still clears the list, so the adapter
                                    // receives an empty list while the empty view is shown.
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(model.data);

                                    attendanceCurrencyAdapter.setItems(list);
                                }
                            } else {
                                // Any code other than 200 shows a toast with the server's code and
                                // message and keeps the previous list.
                                EmpApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the base callback's error handling first, then shows a toast built
                        // from the failed response.
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    private void refresh() {
        getOtherAttendanceSort();
    }

    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }

    /**
     * Reload hook for the host; it is ignored before the handler's first load, so calling it early
     * never starts a request.
     */
    public void refreshData() {
        if (IS_LOADED) {
            refresh();
        }
    }

}
