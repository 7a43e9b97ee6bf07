/*
 * Shows one month of attendance for a project's class as a two-part table: a column of worker
 * names on the left and, on the right, one column per day holding each worker's morning and
 * afternoon clock-in and clock-out cells. onCreate reads the project and class ids, binds views
 * and requests the month held in the title bar's right text. A successful reply clears the table
 * and rebuilds it through delayed posts on one Handler, so the names, headers and cells appear in
 * stages. Picking another month rewrites that text and requests again.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.ZcjscKaoqin;
import com.torremex.emp.model.ZcjscKaoqinListData;
import com.torremex.emp.model.ZcjscKaoqinListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.BindableScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 管理员考勤汇总
 */
public class ManagerKaoqinActivity extends BaseActivity {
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

    @BindView(R.id.layout_worker_name_header)
    LinearLayout layoutWorkerNameHeader;

    @BindView(R.id.layout_worker_name)
    LinearLayout layoutWorkerName;

    @BindView(R.id.layout_container_header)
    LinearLayout layoutContainerHeader;

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Both ids come from the intent extras written by startActivity and are sent as query
     * parameters.
     */
    private String projectId;
    private String classId;

    /**
     * Latest non-empty rows from the server; each row's attendList is read by day index, where
     * index 0 is the first of the month.
     */
    private List<ZcjscKaoqinListData> dataList;

    @BindView(R.id.left_scrollview)
    BindableScrollView leftScrollview;
    @BindView(R.id.right_scrollview)
    BindableScrollView rightScrollview;
    @BindView(R.id.view_progressbar)
    ProgressBar view_progressbar;

    /**
     * Runs every staged build step on the main thread; clearing it cancels steps still pending
     * from an earlier build.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_kaoqin);

        // The extra keys must match the ones put by startActivity.
        classId = getIntent().getStringExtra("classId");
        projectId = getIntent().getStringExtra("projectId");

        // Binding must follow setContentView so the annotated views exist.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("考勤汇总");
        Calendar calendar = Calendar.getInstance();
        // The right text starts as the current month; later steps parse it as yyyy-MM and send it
        // as the month parameter, so DATE_SIMPLE_FORMATER must produce text in that form.
        String currentTime = Utils.DATE_SIMPLE_FORMATER.format(calendar.getTime());
        rightTv.setText(currentTime);
        layoutRight.setVisibility(View.VISIBLE);
        // The two scroll views are bound to each other, left to right and right to left.
        leftScrollview.bindView(rightScrollview);
        rightScrollview.bindView(leftScrollview);
    }

    private void doRequest() {
        // Returns without a request or a message when nobody is logged in.
        if (!Global.isLogin) return;
        GetRequest request = OkGo.get(Api.GET_PROJECT_MANAGER_ATTEND).tag(this);
        request.params("projectId", projectId)
                .params("classId", classId)
                .params("month", rightTv.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        // A body that fails to parse leaves model null, and the reply is then
                        // ignored without a message.
                        ZcjscKaoqinListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ZcjscKaoqinListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // An empty list clears the previous month's table and shows
                                    // a toast.
                                    if (model.data.size() > 0) {
                                        dataList = model.data;
                                        addDataView(dataList);
                                    } else {
                                        // Cancels staged steps from an earlier build before
                                        // clearing, so old cells cannot be added into the emptied
                                        // table.
                                        handler.removeCallbacksAndMessages(null);
                                        layoutWorkerNameHeader.removeAllViews();
                                        layoutWorkerName.removeAllViews();
                                        layoutContainerHeader.removeAllViews();
                                        layoutContainer.removeAllViews();
                                        view_progressbar.setVisibility(View.GONE);
                                        ToastUtil.show(ManagerKaoqinActivity.this, "暂无数据哦");
                                    }
                                }
                            } else {
                                // Any code other than 200 shows the server's message, if it has
                                // one, and leaves the current table as it is.
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(ManagerKaoqinActivity.this, model.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are passed to the shared toast helper after the base callback's
                        // own handling.
                        EmpApplication.showResultToast(ManagerKaoqinActivity.this, response);
                    }
                });
    }

    /**
     * Rebuilds the whole table in timed steps: the name header at once, the name column after 100
     * ms and the day columns after 1000 ms. The finally block runs once the posts are queued, not
     * when they finish, so the progress bar's later visibility is set by the delayed steps
     * themselves.
     */
    private void addDataView(final List<ZcjscKaoqinListData> dataList) {
        // Pending posts from a previous build are dropped first; otherwise they would add views to
        // the freshly cleared containers.
        handler.removeCallbacksAndMessages(null);
        layoutWorkerNameHeader.removeAllViews();
        layoutWorkerName.removeAllViews();
        layoutContainerHeader.removeAllViews();
        layoutContainer.removeAllViews();

        try {
            View headerView = View.inflate(this, R.layout.item_kaoqin_worker_name_header, null);
            layoutWorkerNameHeader.addView(headerView);

            // Name column: one cell per row in list order, the same order addViewToTable uses for
            // day cells, so each name lines up with its row.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (final ZcjscKaoqinListData rowObj : dataList) {

                        View cellView = View.inflate(ManagerKaoqinActivity.this, R.layout.item_kaoqin_worker_name_cell, null);
                        TextView cellTextView = (TextView) cellView.findViewById(R.id.worker_name_tv);
                        TextView cellTextView1 = (TextView) cellView.findViewById(R.id.worker_post_tv);
                        // Name cells are 80 by 45 dp; both text views share this one params
                        // object.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(ManagerKaoqinActivity.this, 80), Utils.dip2px(ManagerKaoqinActivity.this, 45));
                        cellTextView.setLayoutParams(params);
                        cellTextView.setText(rowObj.userName);
                        cellTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Opens the worker's own attendance with the row's user id and
                                // this project's id; the two middle arguments are passed empty.
                                PersonalKaoqinActivity.startActivity(ManagerKaoqinActivity.this, rowObj.userId, "", "", projectId);
                            }
                        });
                        cellTextView1.setLayoutParams(params);

                        if (!TextUtils.isEmpty(rowObj.jobName)) {
                            cellTextView1.setText(rowObj.jobName);
                        } else {
                            cellTextView1.setText("");
                        }

                        layoutWorkerName.addView(cellView);
                    }
                }
            }, 100);

            // Day columns: the month is read back from the right text to know how many columns to
            // build.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view_progressbar.setVisibility(View.VISIBLE);
                    try {
                        // If parsing fails, the catch keeps the previous theMonth and maxDate; on
                        // a first build those are 0, so no day columns are made.
                        Date currentDate = new SimpleDateFormat("yyyy-MM").parse(rightTv.getText().toString());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentDate);
                        // Calendar months are zero-based, so one is added for display.
                        theMonth = calendar.get(Calendar.MONTH) + 1;
                        //把日期设置为当月第一天
                        calendar.set(Calendar.DATE, 1);
                        //日期回滚一天，也就是最后一天
                        calendar.roll(Calendar.DATE, -1);
                        // Roll changes only the day field, so rolling back one from day 1 wraps to
                        // the month's last day without changing the month, giving 28 to 31.
                        maxDate = calendar.get(Calendar.DATE);

                        LogUtil.e("theMonth=" + theMonth);
                        LogUtil.e("maxDate=" + maxDate);
                    } catch (Exception e) {
                    }
                    // One column per day; index i is shown as day i+1 and is also the position
                    // read from each row's attendList.
                    for (int i = 0; i < maxDate; i++) {

                        View headerView = View.inflate(ManagerKaoqinActivity.this, R.layout.item_kaoqin_daka_header, null);
                        TextView dateNameTv = (TextView) headerView.findViewById(R.id.date_name_tv);
                        final int index = i;
                        dateNameTv.setText((theMonth + "月" + (index + 1) + "日"));
                        // The header is 220 dp wide, the same as each day cell in addViewToTable,
                        // so headers line up with the cells below.
                        dateNameTv.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(ManagerKaoqinActivity.this, 220), LinearLayout.LayoutParams.WRAP_CONTENT));
                        layoutContainerHeader.addView(headerView);

                        view_progressbar.setVisibility(View.VISIBLE);

                        final View dakaLayoutView = View.inflate(ManagerKaoqinActivity.this, R.layout.item_kaoqin_daka_layout, null);
                        final LinearLayout dakaColumn = (LinearLayout) dakaLayoutView.findViewById(R.id.layout_daka_column);
                        // Over 15 rows, cells are made in two batches: with 20 rows, rows 0 to 14
                        // are handled after 500 ms and rows 15 to 19 after 3000 ms, each cell then
                        // being added 200 ms after its batch runs.
                        if (dataList.size() > 15) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addViewToTable(index, dakaColumn, dataList, 0, 15);
                                }
                            }, 500);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addViewToTable(index, dakaColumn, dataList, 15, dataList.size());
                                }
                            }, 3000);
                        } else {
                            // Up to 15 rows are handled at once while this step runs.
                            addViewToTable(index, dakaColumn, dataList, 0, dataList.size());
                        }
                        // The column is attached after 500 ms; cells from a late batch are added
                        // to it after it is already on screen.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                layoutContainer.addView(dakaLayoutView);
                            }
                        }, 500);
                    }
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            view_progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Written by the day-column step in addDataView and read by its loop: the number of days in
     * the shown month and the one-based month number.
     */
    int maxDate = 0;
    int theMonth = 0;

    private int srcollIndex = 0;

    /**
     * Creates one cell for each row from start up to but not including end, for the day at index,
     * and queues each to be added to dakaColumn after 200 ms. Every row in the range gets a cell,
     * filled or not, so the column keeps the same row order as the names.
     */
    private void addViewToTable(final int index, final LinearLayout dakaColumn, final List<ZcjscKaoqinListData> dataList, int start, int end) {
        for (int j = start; j < end; j++) {
            final ZcjscKaoqinListData rowObj = dataList.get(j);
            // Day cells are 220 by 90 dp, the same width as the day header.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(ManagerKaoqinActivity.this, 220), Utils.dip2px(ManagerKaoqinActivity.this, 90));
            final View cellView = View.inflate(ManagerKaoqinActivity.this, R.layout.item_kaoqin_daka_cell, null);

            LinearLayout layout_temp = (LinearLayout) cellView.findViewById(R.id.layout_temp);
            layout_temp.setLayoutParams(params);

            TextView dayAmInTv = (TextView) cellView.findViewById(R.id.day_am_in_tv);
            TextView dayAmOutTv = (TextView) cellView.findViewById(R.id.day_am_out_tv);
            TextView dayPmInTv = (TextView) cellView.findViewById(R.id.day_pm_in_tv);
            TextView dayPmOutTv = (TextView) cellView.findViewById(R.id.day_pm_out_tv);
            dayAmOutTv.setVisibility(View.VISIBLE);
            dayPmInTv.setVisibility(View.VISIBLE);

            srcollIndex = end;
            // A row whose attendance list is shorter than the day index, or holds null for that
            // day, still gets an unfilled cell, so the column stays in line with the names.
            if (rowObj.attendList != null && index < rowObj.attendList.size()) {
                final ZcjscKaoqin zcjscKaoqin = rowObj.attendList.get(index);
                if (zcjscKaoqin != null) {
                    dayAmInTv.setText("上班:" + zcjscKaoqin.amIn);
                    dayAmOutTv.setText("下班:" + zcjscKaoqin.amOut);
                    dayPmInTv.setText("上班:" + zcjscKaoqin.pmIn);
                    dayPmOutTv.setText("下班:" + zcjscKaoqin.pmOut);

                    //根据返回值来确定每项的异常状态
                    OtherUtils.setKaopqinCode(this, dayAmInTv, zcjscKaoqin.amInCode);
                    OtherUtils.setKaopqinCode(this, dayAmOutTv, zcjscKaoqin.amOutCode);
                    OtherUtils.setKaopqinCode(this, dayPmInTv, zcjscKaoqin.pmInCode);
                    OtherUtils.setKaopqinCode(this, dayPmOutTv, zcjscKaoqin.pmOutCode);
                }
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dakaColumn.addView(cellView);
                }
            }, 200);

            // Hides the progress bar 2000 ms after row 15 or the last row: with 10 rows only row 9
            // schedules it, while with 20 rows both row 15 and row 19 in the second batch do.
            if (j == 15 || j == dataList.size() - 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view_progressbar.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Dispatches by view id: back finishes the activity, and the right layout opens the month
        // picker.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                chooseDate();
                break;
        }
    }

    private void chooseDate() {
        Calendar cal = Calendar.getInstance();
        try {
            // Appending -01 turns the yyyy-MM text into a full date; if parsing fails, cal keeps
            // the current time, so the picker opens on the current month.
            cal.setTime(Utils.DATE_FORMATER.parse(rightTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar curTime = Calendar.getInstance();
        int selectedMonth = cal.get(Calendar.MONTH) + 1;
        int selectedYear = cal.get(Calendar.YEAR);

        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // Months after the current one cannot be picked; the picker takes one-based months, hence
        // the +1.
        picker.setRangeEnd(curTime.get(Calendar.YEAR), curTime.get(Calendar.MONTH) + 1);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(selectedYear, selectedMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Writes the picked month back as year-month text, which doRequest sends and
                // addDataView parses to size the day columns.
                rightTv.setText(year + "-" + month);
                doRequest();
            }
        });
        picker.show();
    }

    /**
     * Builds the intent with the two extras that onCreate reads.
     */
    public static void startActivity(Context context, String projectId, String classId) {
        Intent intent = new Intent(context, ManagerKaoqinActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }
}
