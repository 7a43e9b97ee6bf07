/*
 * Shows the members of one team and lets the user filter them by name. onCreate reads the team id
 * and a status number from the launch intent, and doRequest fetches the member list once. The
 * parsed model is kept as the unfiltered source, while list is the working copy handed to the
 * adapter; both a fetch result and a search clear and refill it. The back row closes the screen
 * and the right-hand row opens attendance for the same project and team. Launch the screen through
 * startActivity so the extras carry the keys that onCreate reads.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PresentWorkerListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.NetPerson;
import com.torremex.emp.model.NetPersonListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目考勤
 */
public class ProjectAttendanceActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_pa_list)
    XRecyclerView xlPaList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_cm_search)
    EditText et_cm_search;

    private PresentWorkerListAdapter presentWorkerListAdapter;
    private String projectId;
    private String teamId;
    private String titleName;
    private String teamType;
    /**
     * Stays null until a response parses; until then checkSearch ignores every search.
     */
    private NetPersonListModel netPersonListModel = null;
    /**
     * Sent as the request's status parameter; it is 0 when the intent carries no such extra.
     */
    private int status;
    /**
     * The same list instance is passed to the adapter every time. It is cleared and refilled
     * rather than replaced.
     */
    private List<NetPerson> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_attendance);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        LogUtil.e("详细列表的projectId：" + projectId);
        teamId = getIntent().getStringExtra("teamId");
        titleName = getIntent().getStringExtra("titleName");
        // The extras are read by the same key strings that startActivity writes; a missing string
        // extra comes back as null.
        status = getIntent().getIntExtra("status", 0);
        teamType = getIntent().getStringExtra("teamType");
        // initView must create the adapter and configure the views before any response can call
        // setItems on them.
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText(titleName);
        rightTv.setText("考勤");
        layoutRight.setVisibility(View.VISIBLE);

        presentWorkerListAdapter = new PresentWorkerListAdapter(this);
        presentWorkerListAdapter.setProjectId(projectId);
        xlPaList.setAdapter(presentWorkerListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlPaList.setLayoutManager(layoutManager);
        // Both paging gestures are off, so the whole team arrives in a single request and the
        // empty listener methods below have nothing to do.
        xlPaList.setLoadingMoreEnabled(false);
        xlPaList.setPullRefreshEnabled(false);
        xlPaList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        // The screen starts in the empty state. It switches to content only when a fetch returns a
        // non-empty list.
        loadingLayout.showEmpty();
        et_cm_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(et_cm_search);
                    String keyword = et_cm_search.getText().toString();
                    checkSearch(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    private void checkSearch(String keyword) {
        // A search made before the data has loaded is dropped and is not applied when the data
        // arrives later.
        if (netPersonListModel == null || netPersonListModel.data == null) {
            return;
        }
        list.clear();
        // When Utils.isEmpty accepts the keyword, the full fetched list is restored.
        if (Utils.isEmpty(keyword)) {
            list.addAll(netPersonListModel.data);
            presentWorkerListAdapter.setItems(list);
        } else {
            for (NetPerson netPerson : netPersonListModel.data) {
                // The match is a case-sensitive substring test, and members with a null name are
                // skipped. For example, "Li" matches "Li Wei" and "Wang Li" but not "li ming".
                if (netPerson.name != null && netPerson.name.contains(keyword)) {
                    list.add(netPerson);
                }
            }
            // A search with no hits shows a toast and an empty list, but it leaves the loading
            // layout in its current state.
            if (list.size() == 0) {
                ToastUtil.show(this, "没有搜索到相关数据哦");
            }
            presentWorkerListAdapter.setItems(list);
        }
    }

    private void doRequest() {
        // The request is tagged with the activity so that OkGo can cancel it by that tag.
        OkGo.<String>get(Api.GET_CLASS_MEMBER_LIST)
                .tag(this)
                .params("teamId", teamId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, netPersonListModel keeps its previous value, which is
                        // null on the first load. In that case nothing is shown and no toast
                        // appears.
                        try {
                            netPersonListModel = FastJsonUtils.parseObject(response.body(), NetPersonListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (netPersonListModel != null) {
                            if (netPersonListModel.code == 200) {
                                // A 200 response with null data changes nothing, so the screen
                                // stays in the empty state.
                                if (netPersonListModel.data != null) {
                                    int size = netPersonListModel.data.size();
                                    list.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(netPersonListModel.data);
                                    presentWorkerListAdapter.setItems(list);
                                }
                            } else {
                                // Any non-200 code is passed, together with the server message, to
                                // the application-wide toast helper.
                                EmpApplication.showCodeToast(ProjectAttendanceActivity.this, netPersonListModel.code, netPersonListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The loading-dialog callback's own error handling runs first, before the
                        // result toast.
                        super.onError(response);
                        EmpApplication.showResultToast(ProjectAttendanceActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // The ids handled here are the two listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Only the project and team ids are passed on; the title and status stay with this
                // screen.
                ManagerKaoqinActivity.startActivity(this, projectId, teamId);
                break;
        }
    }

    /**
     * The key strings must match the getters in onCreate; any key that is renamed on one side
     * arrives as null or 0 on the other.
     */
    public static void startActivity(Context context, String projectId, String teamId, String titleName, int status, String teamType) {
        Intent intent = new Intent(context, ProjectAttendanceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("titleName", titleName);
        intent.putExtra("status", status);
        intent.putExtra("teamType", teamType);
        context.startActivity(intent);
    }
}
