/*
 * Shows a project's attendance summary as four count tiles that open detail screens, plus a list
 * of team workers, filled by two GET requests keyed by project id. The view loads lazily.
 * onCreateView posts a message when this page's serial matches the tab position, and the handler
 * runs refresh once, guarded by IS_LOADED. setISLOADED resets the same flag when the project
 * changes, and either its visibility check or onHiddenChanged then triggers the reload. paList
 * outlives the view, so a recreated view shows the last loaded workers at once.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.AttendanceTotalActivity;
import com.torremex.emp.activity.IncumbencyListActivity;
import com.torremex.emp.activity.QuitInfoActivity;
import com.torremex.emp.adapter.ProjectAttendanceAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProjectAttendance;
import com.torremex.emp.model.ProjectAttendanceCount;
import com.torremex.emp.model.ProjectAttendanceCountModel;
import com.torremex.emp.model.ProjectAttendanceModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ProjectAttendanceFragment extends BaseFragment {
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
    @BindView(R.id.rl_pa_list)
    RecyclerView rlPaList;
    //总布局
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;

    private View mView;
    /**
     * False means the current project's data still has to be fetched; each of the three paths that
     * calls refresh sets it to true first.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    private int mSerial = 0;//该页的编号
    private int mTabPos = 0;//点击tab的位置
    private String mProjectId;
    /**
     * Kept across view recreation and replaced wholesale on every successful list response.
     */
    private List<ProjectAttendance> paList = new ArrayList<>();
    private ProjectAttendanceAdapter paAdapter;


    public ProjectAttendanceFragment() {
    }

    @SuppressLint("ValidFragment")
    public ProjectAttendanceFragment(int serial) {
        this.mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Runs on the thread that created the fragment; because the message is queued, refresh runs
     * only after onCreateView, including initView, has finished.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            //点击tab切换页签时进行加载数据
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    public void setProjectId(String id) {
        mProjectId = id;
        LogUtil.e("fragment列表的mProjectId：", mProjectId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_project_attendance, container, false);
        ButterKnife.bind(this, mView);
        //first visible
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initView();
        return mView;
    }

    /**
     * 初始化
     */
    private void initView() {
        // The Value text views hold fixed labels, while tvOne to tvFour receive the counts in
        // setCount.
        tvOneValue.setText("出勤");
        tvTwoValue.setText("在场");
        tvThreeValue.setText("在职");
        tvFourValue.setText("离职");

        paAdapter = new ProjectAttendanceAdapter(getActivity());
        // The adapter gets whatever id is known at this point; getPaList sets it again after each
        // load.
        paAdapter.setProjectId(mProjectId);
        rlPaList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // Items are separated by a white 5 dp divider, converted to pixels for the current screen.
        rlPaList.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlPaList.setItemAnimator(new DefaultItemAnimator());
        rlPaList.setAdapter(paAdapter);
        paAdapter.setOnItemClickListener(new ProjectAttendanceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectAttendance data) {

            }
        });
        // Shows the empty view unless a non-empty list has already been loaded.
        if (paList.size() > 0) {
            paAdapter.setItems(paList);
            loadingLayout.showContent();
        } else {
            // No loading view is shown here, so the empty view stays until the first list response
            // arrives.
            loadingLayout.showEmpty();
        }
    }

    private void getPaStatics() {
        // When logged out, the tiles keep whatever counts they showed before.
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>get(Api.FIND_PROJECT_STATICS)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectAttendanceCountModel model = null;
                        try {
                            // Parse failures are only logged; a null model skips every update and
                            // shows no toast.
                            model = FastJsonUtils.parseObject(response.body(), ProjectAttendanceCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    setCount(model.data);
                                }
                            } else {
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

    private void setCount(ProjectAttendanceCount data) {
        // Each count goes into the tile whose label initView set in the same position.
        tvOne.setText(data.cqCnt);
        tvTwo.setText(data.onlineCnt);
        tvThree.setText(data.zzCnt);
        tvFour.setText(data.lzCnt);
    }

    private void getPaList() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectAttendanceModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectAttendanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // An empty result clears the old list and shows the empty
                                    // view.
                                    paList.clear();
                                    paList.addAll(model.data);
                                    paAdapter.setItems(paList);
                                    // Reapplied after every load because setISLOADED may have
                                    // switched mProjectId since the adapter was built.
                                    paAdapter.setProjectId(mProjectId);
                                    if (model.data.size() > 0) {
                                        loadingLayout.showContent();
                                    } else {
                                        loadingLayout.showEmpty();
                                    }
                                }
                            } else {
                                // Server errors toast the code and message but leave the old list
                                // and the layout state in place.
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

    /**
     * ButterKnife wires all four tiles to this method; the id of the clicked tile picks the
     * screen.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one://出勤
                AttendanceTotalActivity.startActivity(getActivity(),mProjectId);
                break;
            case R.id.ll_two://在场
                // The two middle tiles open the same list screen and differ only in the number
                // passed, 2 here and 1 below.
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 2);
                break;
            case R.id.ll_three://在职
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 1);
                break;
            case R.id.ll_four://离职
                QuitInfoActivity.startActivity(getActivity(),mProjectId);
                break;
        }
    }

    /**
     * The two requests run independently, each with its own loading dialog, so the counts and the
     * list may update in either order.
     */
    private void refresh() {
        getPaList();
        getPaStatics();
    }

    /**
     * Passing false marks the data stale and stores the new project id; if the page is visible it
     * reloads now, otherwise the load waits for onHiddenChanged or the handler. Passing true only
     * marks the data loaded and ignores projectId. Example: setISLOADED(false, "p2") on a hidden
     * page leaves IS_LOADED false, and showing the page later runs refresh for p2.
     */
    public void setISLOADED(boolean flag,String projectId) {
        IS_LOADED = flag;
        if (!flag) {
            mProjectId = projectId;
        }
        // isVisible is inherited from BaseFragment and is not set in this class.
        if (isVisible && !flag) {
            IS_LOADED = true;
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads when the fragment is shown, as long as it has not loaded yet.
        if (!hidden && !IS_LOADED) {//支持显示隐藏
            // Set before refresh so a repeated show while the requests are in flight does not
            // start a second pair.
            IS_LOADED = true;
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
