/*
 * Loads the current user's team attendance list for the active project and shows it. onCreate
 * binds the views, attaches TeamAttendanceListAdapter to the RecyclerView, shows the empty state
 * and then calls doRequest, which fetches the list by projectId and workerId from
 * Global.netUserData. The response sets the LoadingLayout state: a non-empty list shows content,
 * and an empty or null one shows the empty view. Tapping the empty view calls doRequest again as a
 * retry.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.TeamAttendanceListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TeamAttendanceModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 班组考勤：当前项目中本人班组的在场、在职、离职人数
 */
public class TeamAttendanceActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.team_recyclerView)
    RecyclerView teamRecyclerView;

    /**
     * Created in onCreate before the first doRequest, which relies on it being non-null.
     */
    private TeamAttendanceListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_attendance);
        ButterKnife.bind(this);
        titleTv.setText("班组考勤");
        adapter = new TeamAttendanceListAdapter(this);
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        teamRecyclerView.setAdapter(adapter);
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // The empty state is shown first, so if doRequest returns early or the request fails, the
        // user still sees a view they can tap to retry.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Without a login or user info no request is sent, and the screen keeps its current state.
        if (!Global.isLogin || Global.netUserData.userInfo == null) return;
        // The adapter gets the project id before the data arrives, even if the request later
        // fails.
        adapter.setProjectId(Global.netUserData.projectId);
        OkGo.<String>get(Api.GET_TEAM_ATTENDANCE_INFO)
                .tag(this)
                .params("projectId", Global.netUserData.projectId)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TeamAttendanceModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TeamAttendanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse leaves model null, and then nothing on screen
                        // changes.
                        if (model != null) {
                            if (model.getCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                                // Runs for both outcomes, so an empty or null data list is still
                                // handed to the adapter.
                                adapter.setItems(model.getData());
                            } else {
                                // A non-200 code only shows a toast; the list and the layout state
                                // stay as they were.
                                EmpApplication.showCodeToast(TeamAttendanceActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps LoadingDialogCallback's own error handling before adding the
                        // result toast.
                        super.onError(response);
                        EmpApplication.showResultToast(TeamAttendanceActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TeamAttendanceActivity.class));
    }
}
