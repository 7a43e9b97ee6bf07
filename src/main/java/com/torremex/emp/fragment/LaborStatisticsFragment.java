/*
 * Loads and shows labour statistics for one project: five count tiles and a two-series line chart,
 * for either a week range or a month. `getInfo` sends the request using the shared period state
 * (`weekMonthVal`, `startDate`/`endDate`, `checkedMonth`), which the week/month toggle, the month
 * picker and the week chooser's result all update before they call it again. The first load is
 * lazy. The posted handler message, `setISLOADED` and `onHiddenChanged` each call `getInfo` only
 * while `IS_LOADED` is false, and each sets the flag to true first. Tapping a tile opens a detail
 * activity for the same project id.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.AttendanceTotalActivity;
import com.torremex.emp.activity.ChooseWeekMonthActivity;
import com.torremex.emp.activity.CollectActivity;
import com.torremex.emp.activity.IncumbencyListActivity;
import com.torremex.emp.model.LaborStatisticsModel;
import com.torremex.emp.model.QualityTrackingStatics;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 人力统计
 */
public class LaborStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.cond_week_tv)
    TextView condWeekTv;
    @BindView(R.id.cond_month_tv)
    TextView condMonthTv;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    private View mView;
    /**
     * Set to true before the request is sent, so a failed first load is not retried by the
     * lazy-load paths. Only `setISLOADED(false)` can make them fetch again.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes `onCreateView` trigger the initial load at most once for this instance, even if the
     * view is recreated later.
     */
    private boolean isFirst = true;
    /**
     * This fragment's tab index, fixed by the two-argument constructor. When it equals `mTabPos`,
     * this tab is the selected one.
     */
    private int mSerial = 0;
    private int mTabPos = 0;

    /**
     * Line colours filled by `initView`. Index 0 colours the `ykq` series and index 1 colours the
     * `cnt` series; only those two indices are read.
     */
    private List<Integer> colors = new ArrayList<>();

    /**
     * Week range as "yyyy-MM-dd" strings. It is sent only when `weekMonthVal` is 1, and it is
     * replaced by `onActivityResult`.
     */
    private String startDate;
    private String endDate;
    /**
     * Selected month as "yyyy-MM". It is sent only when `weekMonthVal` is 2, and `chooseMonthDate`
     * parses it back to preselect the picker.
     */
    private String checkedMonth;
    /**
     * Period mode shared by `getInfo`, `chooseTime` and `checkWeekMonth`: 1 means week, 2 means
     * month.
     */
    private int weekMonthVal = 1;

    /**
     * The no-argument Handler is tied to the looper of the thread that builds the fragment. A
     * message posted by `sendMessage` is handled after the current call returns, and its content
     * is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getInfo();
            }
        }
    };
    private String mProjectId;

    public LaborStatisticsFragment() {
    }

    /**
     * The no-argument constructor leaves `mSerial` at 0 and `mProjectId` null, so `setProjectId`
     * must supply the id before any request.
     */
    @SuppressLint("ValidFragment")
    public LaborStatisticsFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_labor_statistics, container, false);
        ButterKnife.bind(this, mView);

        initView();
        // Only the currently selected tab loads when its view is created; other tabs wait for
        // `setISLOADED` or `onHiddenChanged`. The load goes through the handler, so `getInfo` runs
        // after this method has returned the inflated view.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }


    /**
     * Defaults the period to the current week and month. `startDate` is the first entry of
     * `DateUtil.getWeekDayList` and `endDate` is the last. With a one-entry list, the `i == 0`
     * branch wins and `endDate` stays unset.
     */
    private void initView() {
        colors.add(0xFF07D961);
        colors.add(0xFF2680EB);

        // 默认本周
        Calendar calendar = Calendar.getInstance();
        List<Long> weekDayList = DateUtil.getWeekDayList(calendar.getTimeInMillis());
        for (int i = 0; i < weekDayList.size(); i++) {
            if (i == 0) {
                startDate = DateUtil.formatDate(weekDayList.get(i), "yyyy-MM-dd");
            } else if (i == weekDayList.size() - 1) {
                endDate = DateUtil.formatDate(weekDayList.get(i), "yyyy-MM-dd");
            }
        }
        tvCheckTime.setText(startDate + "至" + endDate);
        // 默认本月
        checkedMonth = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM");
    }

    /**
     * Builds a GET request with `staticType` and `projectId`, then adds either the week bounds or
     * the month. Which is added depends on `weekMonthVal`.
     */
    private void getInfo() {
        GetRequest<String> request = OkGo.<String>get(Api.FIND_WEEK_MONTH_LABOR_INFO).tag(this)
                .params("staticType", weekMonthVal)  // 统计类型 1-周 2-月
                .params("projectId", mProjectId);
        if (weekMonthVal == 1) {
            request.params("startDate", startDate);
            request.params("endDate", endDate);
        } else if (weekMonthVal == 2) {
            request.params("month", checkedMonth);
        }
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse leaves `responseData` null, and the response is then
                // dropped with no toast.
                LaborStatisticsModel responseData = null;
                try {
                    responseData = FastJsonUtils.parseObject(response.body(), LaborStatisticsModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (responseData != null) {
                    if (responseData.code == 200) {
                        if (responseData.data != null) {
                            // An empty or missing count is shown as "0" rather than left blank or
                            // keeping the old value.
                            if (!TextUtils.isEmpty(responseData.data.collectCnt)) {
                                tvOne.setText(responseData.data.collectCnt);
                            } else {
                                tvOne.setText("0");
                            }
                            if (!TextUtils.isEmpty(responseData.data.collectMonthCnt)) {
                                tvTwo.setText(responseData.data.collectMonthCnt);
                            } else {
                                tvTwo.setText("0");
                            }
                            if (!TextUtils.isEmpty(responseData.data.managerCnt)) {
                                tvThree.setText(responseData.data.managerCnt);
                            } else {
                                tvThree.setText("0");
                            }
                            if (!TextUtils.isEmpty(responseData.data.attendCnt)) {
                                tvFour.setText(responseData.data.attendCnt);
                            } else {
                                tvFour.setText("0");
                            }
                            if (!TextUtils.isEmpty(responseData.data.lineCnt)) {
                                tvFive.setText(responseData.data.lineCnt);
                            } else {
                                tvFive.setText("0");
                            }

                            // When the list is empty or missing, the previous chart is left as it
                            // was.
                            if (responseData.data.attendStatics != null && responseData.data.attendStatics.size() > 0) {
                                setLineChartData(responseData.data.attendStatics);
                            }
                        }
                    } else {
                        // A non-200 code reports the server's code and message; the tiles keep
                        // their previous values.
                        EmpApplication.showCodeToast(getActivity(), responseData.code, responseData.msg);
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
     * Draws the `ykq` and `cnt` series against the item index. X labels come from each day, the Y
     * axis gets ten integer ticks scaled to the largest value, and the viewport is then pinned to
     * that range.
     */
    private void setLineChartData(List<QualityTrackingStatics> staticsList) {

        List<AxisValue> axisXValues = new ArrayList<>();
        for (int i = 0; i < staticsList.size(); i++) {
            // A three-part value such as "yyyy-MM-dd" is cut to "MM-dd". Any other shape,
            // including an empty one, is used as the label unchanged.
            String date = staticsList.get(i).day;   // 格式：08-01
            if (!TextUtils.isEmpty(staticsList.get(i).day)) {
                String[] dateSplit = staticsList.get(i).day.split("-");
                if (dateSplit.length == 3) {
                    date = dateSplit[1] + "-" + dateSplit[2];
                }
            }
            axisXValues.add(new AxisValue(i).setLabel(date));
        }
        // Largest value across both series. It starts at 0, so all-zero or negative data still
        // gives a scale based on 0.
        float maxNum = 0;
        for (int i = 0; i < staticsList.size(); i++) {
            if (staticsList.get(i).ykq > maxNum) {
                maxNum = staticsList.get(i).ykq;
            }
            if (staticsList.get(i).cnt > maxNum) {
                maxNum = staticsList.get(i).cnt;
            }
        }
        List<AxisValue> axisYValues = new ArrayList<>();
        // Ten ticks spaced by `(maxNum + 10) / 10` and truncated to integers. For example,
        // `maxNum` 40 gives a step of 5 and ticks 0, 5, …, 45; `maxNum` 0 gives ticks 0 to 9.
        float step = (maxNum + 10) / 10;
        for (int i = 0; i < 10; i++) {
            int value = (int) (i * step);
            float y_value = Utils.toFloat(value + "");
            axisYValues.add(new AxisValue(y_value).setLabel((int) y_value + ""));
        }

        List<Line> lines = new ArrayList<>();
        lines.clear();

        // Pass 0 builds the `ykq` line in `colors[0]` and pass 1 builds the `cnt` line in
        // `colors[1]`. Each point sits at x = item index and is labelled with its value.
        for (int i = 0; i < 2; i++) {
            List<PointValue> tempList = new ArrayList<>();
            for (int j = 0; j < staticsList.size(); j++) {
                if (i == 0) {
                    PointValue value = new PointValue(j, staticsList.get(j).ykq);
                    value.setLabel(staticsList.get(j).ykq + "");
                    tempList.add(value);
                } else if (i == 1) {
                    PointValue value = new PointValue(j, staticsList.get(j).cnt);
                    value.setLabel(staticsList.get(j).cnt + "");
                    tempList.add(value);
                }
            }
            Line line = new Line(tempList);
            line.setColor(colors.get(i));
            line.setCubic(true);
            line.setStrokeWidth(1);
            line.setPointRadius(3);
            line.setFilled(true);
            // 点上面是否显示文字，默认不显示
            line.setHasLabels(true);
            lines.add(line);
        }
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("日期");
        axisY.setName("数量");

        axisX.setTextSize(8);
        axisX.setHasTiltedLabels(false);
        // 字体的颜色
        axisX.setTextColor(Color.BLACK);
        // 是否显示分割定位线，默认false。
        axisX.setHasLines(true);
        axisX.setValues(axisXValues);

        axisY.setTextSize(10);
        axisY.setHasTiltedLabels(false);
        axisY.setTextColor(Color.BLACK);
        axisY.setValues(axisYValues);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        chartView.setLineChartData(data);
        // Setting both the maximum and the current viewport fixes the visible window. Y runs from
        // 0 to `maxNum + 3`, which leaves headroom for the point labels, and x runs from 0 to the
        // item count.
        Viewport viewport = new Viewport(chartView.getMaximumViewport());
        viewport.bottom = 0;
        viewport.top = maxNum + 3;
        viewport.left = 0;
        viewport.right = staticsList.size();
        chartView.setMaximumViewport(viewport);
        chartView.setCurrentViewport(viewport);


    }

    /**
     * Dispatches the eight bound clicks. The toggles switch the period, the time label opens a
     * chooser, and each tile opens its detail screen with `mProjectId`. `CollectActivity` gets
     * mode 1 or 2, and `IncumbencyListActivity` gets list type 1 or 2.
     */
    @OnClick({R.id.cond_week_tv, R.id.cond_month_tv, R.id.tv_check_time, R.id.ll_one, R.id.ll_two,
            R.id.ll_three, R.id.ll_four, R.id.ll_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cond_week_tv:
                checkWeekMonth(1);
                break;
            case R.id.cond_month_tv:
                checkWeekMonth(2);
                break;
            case R.id.tv_check_time:
                // 选择日期
                chooseTime();
                break;
            case R.id.ll_one:
                // 跳转到采集分析页
                CollectActivity.startActivity(getActivity(), 1, mProjectId);
                break;
            case R.id.ll_two:
                // 跳转到月采集分析页
                CollectActivity.startActivity(getActivity(), 2, mProjectId);
                break;
            case R.id.ll_three:
                // 跳转到管理人员在职名单页
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 1);
                break;
            case R.id.ll_four:
                // 跳转到出勤统计
                AttendanceTotalActivity.startActivity(getActivity(), mProjectId);
                break;
            case R.id.ll_five:
                // 劳务人员在职名单
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 2);
                break;

        }
    }

    /**
     * In week mode, the chooser is started with request code 1 and its result arrives in
     * `onActivityResult`. In month mode, an in-place year-month picker is shown instead.
     */
    private void chooseTime() {
        if (weekMonthVal == 1) {
            Intent intent = new Intent(getActivity(), ChooseWeekMonthActivity.class);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            startActivityForResult(intent, 1);
        } else if (weekMonthVal == 2) {
            chooseMonthDate();
        }
    }

    private void chooseMonthDate() {
        Calendar current = Calendar.getInstance();
        try {
            // Appending "-01" makes the month a full date for `Utils.DATE_FORMATER`. If parsing
            // fails, `current` stays at today and the picker preselects the current month.
            current.setTime(Utils.DATE_FORMATER.parse(checkedMonth + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar now = Calendar.getInstance();
        int selectedMonth = current.get(Calendar.MONTH) + 1;
        int selectedYear = current.get(Calendar.YEAR);

        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH); //年月模式
        // The range runs from January 2010 to the current month; `Calendar.MONTH` is zero-based,
        // hence the +1.
        picker.setRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);//结束年月
        picker.setRangeStart(2010, 1); //开始年月
        picker.setUseWeight(true);//使用等宽布局
        picker.setSelectedItem(selectedYear, selectedMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked month replaces both the label and `checkedMonth` before reloading, so
                // a later switch back to month mode restores it.
                tvCheckTime.setText(year + "-" + month);
                checkedMonth = year + "-" + month;

                getInfo();
            }
        });
        picker.show();
    }

    /**
     * The chosen toggle gets white background and gray text, and the other gets blue background
     * and white text. The time label is then restored from the stored values for that mode and the
     * data is reloaded.
     */
    private void checkWeekMonth(int selectVal) {
        weekMonthVal = selectVal;

        condWeekTv.setTextColor(selectVal == 1 ? ContextCompat.getColor(getActivity(), R.color.common_gray3)
                : ContextCompat.getColor(getActivity(), R.color.white));
        condWeekTv.setBackgroundResource(selectVal == 1 ? R.drawable.bg_round_corner_solid_white
                : R.drawable.bg_round_corner_solid_blue);

        condMonthTv.setTextColor(selectVal == 2 ? ContextCompat.getColor(getActivity(), R.color.common_gray3)
                : ContextCompat.getColor(getActivity(), R.color.white));
        condMonthTv.setBackgroundResource(selectVal == 2 ? R.drawable.bg_round_corner_solid_white
                : R.drawable.bg_round_corner_solid_blue);

        if (selectVal == 1) {
            tvCheckTime.setText(startDate + "至" + endDate);
            getInfo();
        } else if (selectVal == 2) {
            tvCheckTime.setText(checkedMonth);
            getInfo();
        }
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Passing false asks for a reload. It happens at once if the fragment is visible; otherwise
     * the flag stays false, so `onHiddenChanged` or the handler loads later. Passing true only
     * marks the data as loaded.
     */
    public void setISLOADED(boolean isLoaded) {
        IS_LOADED = isLoaded;
        // 当前界面可见时，页面先跳转过来的或者加载完后点击，这时需要加载数据；
        if (isVisible && !IS_LOADED) {
            IS_LOADED = true;
            getInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads on first being shown if nothing has loaded yet. Hiding the fragment does nothing.
        if (!hidden && !IS_LOADED) {
            IS_LOADED = true;
            getInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the week chooser's request code 1 is handled. The returned extras use the keys
        // "startDataStr" and "endDataStr", and the label is rebuilt in the same "start至end" form
        // as `initView`.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Bundle extras = data.getExtras();
            startDate = extras.getString("startDataStr");
            endDate = extras.getString("endDataStr");
            tvCheckTime.setText(startDate + "至" + endDate);

            getInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
