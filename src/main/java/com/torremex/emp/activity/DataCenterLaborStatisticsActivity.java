/*
 * Lists labour head counts per managed area and project type for the user's enterprise. One GET
 * request returns count records. Each record becomes a DataCenterLaborStatistics in list and a
 * display string in rows, filled in step so that a tapped position indexes both. Tapping a row
 * opens AnalysisMemberActivity with that entry's typeFlag and areaFlag. The empty view doubles as
 * a retry button and stays up whenever a request is skipped, fails or returns no records.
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
import com.torremex.emp.model.DataCenterLaborStatistics;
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
 * 数据中心：人员统计，按管辖区域和项目类型的劳务人员数量
 */
public class DataCenterLaborStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Parallel to rows: index i in one is the same record as index i in the other, and the click
     * handler depends on this.
     */
    private List<DataCenterLaborStatistics> list = new ArrayList<>();
    /**
     * The ArrayAdapter is built over this very list, so changing it and calling
     * notifyDataSetChanged is all a refresh needs.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_statistics);
        ButterKnife.bind(this);
        titleTv.setText("人员统计");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataCenterLaborStatistics s = list.get(position);
                // Note the argument order here: typeFlag first, then areaFlag.
                AnalysisMemberActivity.startActivity(DataCenterLaborStatisticsActivity.this, s.typeFlag, s.areaFlag);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // Shown before the request so a retry target exists until data arrives.
        loadingLayout.showEmpty();
        doRequest();
    }

    private void doRequest() {
        // Checked before Global.netUserData is read, so entId is read only for a logged-in user.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_LABOR_STATISTICS_COUNT)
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
                        // An unparseable body is dropped with only a printed stack trace, and the
                        // previous rows stay on screen.
                        if (model == null) return;
                        // Codes other than 200 show a toast and keep the old rows; a 200 with null
                        // data changes nothing.
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(DataCenterLaborStatisticsActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            // Both lists are cleared together to keep their indices aligned.
                            list.clear();
                            rows.clear();
                            for (ProjectStatisticsCount c : model.data) {
                                // The first argument numbers rows from 1: list.size() is 0 before
                                // the first add, so records get 1, 2, 3 and so on.
                                DataCenterLaborStatistics s = new DataCenterLaborStatistics(list.size() + 1, 0, c.name, c.lineCnt, c.onCnt, c.status1, c.areaFlag, c.typeFlag);
                                list.add(s);
                                // For example, an entry named A whose zaiceCount, zaichangCount
                                // and zhizhiCount are 10, 8 and 2 shows as "A" over "在册：10  在场：8
                                // 未统招：2".
                                rows.add(s.name + "\n在册：" + s.zaiceCount + "  在场：" + s.zaichangCount + "  未统招：" + s.zhizhiCount);
                            }
                            adapter.notifyDataSetChanged();
                            if (list.isEmpty()) loadingLayout.showEmpty();
                            else loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super runs first, then the toast describing the failed response.
                        super.onError(response);
                        EmpApplication.showResultToast(DataCenterLaborStatisticsActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Needs no extras; the enterprise comes from Global.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DataCenterLaborStatisticsActivity.class));
    }
}
