/*
 * Shows a list of counts fetched for the current enterprise and the mode passed in the intent, and
 * opens a detail screen for the tapped row. onCreate binds the views, sets the title from the
 * mode, attaches an ArrayAdapter over rows and fires doRequest. Tapping the empty view repeats the
 * same request. doRequest fills two parallel lists, list with the server objects and rows with the
 * display text, so a row position indexes both.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DataCenterSafeManageStatistics;
import com.torremex.emp.model.ProjectStatisticsCount;
import com.torremex.emp.model.ProjectStatisticsCountListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心：安全质量统计，模式1-3进入监测分析，4-7进入跟踪统计
 */
public class DataCenterSafeManageStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Indexed by mode - 1. Mode 5, for instance, picks the fifth entry, 审计跟踪.
     */
    private String[] titles = {"质量监测", "安全监测", "文明监测", "检测跟踪", "审计跟踪", "重点中心跟踪", "综合跟踪"};
    private int mode;
    /**
     * list and rows always hold the same number of entries in the same order. The item click reads
     * list.get(position) for the row that the adapter draws from rows.
     */
    private List<ProjectStatisticsCount> list = new ArrayList<>();
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_statistics);
        ButterKnife.bind(this);
        // Defaults to 1 when the caller passes no mode. A mode outside 1..titles.length leaves the
        // title unchanged, but it is still sent to the server as type.
        mode = getIntent().getIntExtra("mode", 1);
        if (mode >= 1 && mode <= titles.length) titleTv.setText(titles[mode - 1]);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProjectStatisticsCount c = list.get(position);
                // Any mode up to 3, including 0 or negatives, goes to the analysis screen.
                // Everything else, even above 7, goes to the tracking screen. Both screens receive
                // the mode plus the tapped item's typeFlag and areaFlag.
                if (mode <= 3)
                    AnalysisSafeManageActivity.startActivity(DataCenterSafeManageStatisticsActivity.this, mode, c.typeFlag, c.areaFlag);
                else
                    TrackSafeManageActivity.startActivity(DataCenterSafeManageStatisticsActivity.this, mode, c.typeFlag, c.areaFlag);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // The empty state is shown first and is swapped for the content only after a successful
        // response with at least one item.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Without a login nothing is requested, and the screen keeps its current state.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_SAFE_MANAGE_STATISTICS_COUNT)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("type", mode)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsCountListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectStatisticsCountListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed is swallowed: the stack trace is printed
                        // and both lists stay as they were.
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(DataCenterSafeManageStatisticsActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Both lists are cleared together, so a reload replaces the rows
                            // instead of appending. Each wrapper receives list.size() + 1 as its
                            // first argument before the add, counting from 1, so the third item
                            // gets 3.
                            list.clear();
                            rows.clear();
                            for (ProjectStatisticsCount c : model.data) {
                                DataCenterSafeManageStatistics s = new DataCenterSafeManageStatistics(list.size() + 1, 0, c.name, c.status1, c.wclCnt, c.yclCnt);
                                list.add(c);
                                rows.add(s.name + "\n总数：" + s.zsCount + "  未处理：" + s.wclCount + "  已处理：" + s.yclCount);
                            }
                            // A single notify runs after the whole batch. The loading layout then
                            // shows empty for zero items and content otherwise. A code-200
                            // response with null data changes nothing.
                            adapter.notifyDataSetChanged();
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(DataCenterSafeManageStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, int mode) {
        Intent intent = new Intent(context, DataCenterSafeManageStatisticsActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }
}
