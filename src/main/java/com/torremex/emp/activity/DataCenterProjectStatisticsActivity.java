/*
 * Serves two screens chosen by the "mode" extra. Mode 2 hides the list, loads
 * DataCenterProgressStatisticsFragment into fl_content and does nothing more. Any other mode,
 * including the default 1, fetches project counts per managed area and project type for the user's
 * enterprise. It keeps each count as a DataCenterProjectStatistics in list and its text in rows at
 * the same index. Tapping a row opens ProjectMonitorActivity with that entry's areaFlag and
 * typeFlag.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.fragment.DataCenterProgressStatisticsFragment;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DataCenterProjectStatistics;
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
 * 数据中心：项目统计（模式1，按管辖区域和项目类型的项目数量）与进度统计（模式2）
 */
public class DataCenterProjectStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * list and rows share indices; the click handler reads list by the row position.
     */
    private List<DataCenterProjectStatistics> list = new ArrayList<>();
    private List<String> rows = new ArrayList<>();
    /**
     * Stays null in mode 2, where neither the adapter nor doRequest is used.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_statistics);
        ButterKnife.bind(this);
        // Only 2 selects progress mode; mode 0 or 3, for example, still shows project counts, and
        // a missing extra reads as 1.
        if (getIntent().getIntExtra("mode", 1) == 2) {
            titleTv.setText("进度统计");
            loadingLayout.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            // The early return below skips the list setup, the empty view and the request
            // entirely.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new DataCenterProgressStatisticsFragment(0)).commit();
            return;
        }
        titleTv.setText("项目统计");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataCenterProjectStatistics s = list.get(position);
                // The argument order here is areaFlag then typeFlag, the reverse of the labour
                // screen's call.
                ProjectMonitorActivity.startActivity(DataCenterProjectStatisticsActivity.this, s.areaFlag, s.typeFlag);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // The empty view goes up first, so the user has a retry target until data arrives.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Login is checked before Global.netUserData is read for entId.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_PROJECT_STATISTICS_COUNT)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsCountListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectStatisticsCountListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse ends here and leaves any previous rows in
                        // place.
                        if (model == null) return;
                        // Non-200 codes show the server message; a 200 with null data changes
                        // nothing.
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(DataCenterProjectStatisticsActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Cleared together so indices in list and rows stay aligned.
                            list.clear();
                            rows.clear();
                            for (ProjectStatisticsCount c : model.data) {
                                // The first argument numbers entries 1, 2, 3 in arrival order,
                                // since list.size() grows by one per record.
                                DataCenterProjectStatistics s = new DataCenterProjectStatistics(list.size() + 1, 0, c.name, c.status1, c.status2, c.status3, c.areaFlag, c.typeFlag);
                                list.add(s);
                                // For example, an entry named B whose zsCount, zjCount and jgCount
                                // are 12, 9 and 3 reads "B" over "项目总数：12  在建：9  交工：3".
                                rows.add(s.name + "\n项目总数：" + s.zsCount + "  在建：" + s.zjCount + "  交工：" + s.jgCount);
                            }
                            // The adapter is backed by rows, so this redraws from the rebuilt
                            // list.
                            adapter.notifyDataSetChanged();
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast follows the callback's own error handling.
                        EmpApplication.showResultToast(DataCenterProjectStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Pass 2 for progress statistics; any other value shows project counts.
     */
    public static void startActivity(Context context, int mode) {
        Intent intent = new Intent(context, DataCenterProjectStatisticsActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }
}
