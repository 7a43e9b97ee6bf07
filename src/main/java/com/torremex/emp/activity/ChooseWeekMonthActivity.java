/*
 * Lets the user pick a week or a month on a calendar and returns its first and last day as
 * yyyy-MM-dd text. The screen opens showing the incoming start and end dates, with today's date as
 * the selection and week mode (condType 1) as the default. Tapping a day or changing the month
 * calls refreshData. By condType, that asks DateUtil for the days of the week or month around
 * selectCalendar, shows the first and last day and marks every one of those days on the calendar.
 * Confirming returns whatever the two date views show, as "startDataStr" and "endDataStr".
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.emp.R;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseWeekMonthActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.cond_tv)
    TextView condTv;
    @BindView(R.id.select_year_tv)
    TextView selectYearTv;
    @BindView(R.id.select_month_tv)
    TextView selectMonthTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Read from the intent, and only used to fill the date views at start.
     */
    private String startDate;
    private String endDate;
    private int mCurYear;
    private int mCurMonth;
    //条件类型:1 按周查询 2 按月查询
    private int condType = 1;
    /**
     * Starts as today and is replaced whenever the user taps a day.
     */
    private Calendar selectCalendar;
    /**
     * Picker labels in condType order: index 0 is week (type 1) and index 1 is month (type 2).
     */
    private List<String> condTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_week_month);
        ButterKnife.bind(this);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        initView();
        initData();
    }

    private void initData() {
        condTypeList.clear();
        condTypeList.add("周");
        condTypeList.add("月");
    }


    private void initView() {
        titleTv.setText("时间选择");
        // The incoming dates stay on screen until the first refresh. Confirming without a tap
        // therefore returns them unchanged.
        startDateTv.setText(startDate);
        endDateTv.setText(endDate);

        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        Calendar temCalendar = new Calendar();
        temCalendar.setYear(mCurYear);
        temCalendar.setMonth(mCurMonth);
        // Builds today's date from the calendar view's own current day.
        temCalendar.setDay(mCalendarView.getCurDay());
        selectCalendar = temCalendar;
        selectMonthTv.setText(mCurMonth + "月");
        selectYearTv.setText(mCurYear + "年");

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps change the selection. Selections made in code are ignored.
                if (isClick) {
                    selectCalendar = calendar;
                    refreshData();
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mCurYear = year;
                mCurMonth = month;
                selectMonthTv.setText(mCurMonth + "月");
                selectYearTv.setText(mCurYear + "年");
                // A month change re-marks the range around the selected day, which stays the same
                // when the user pages months.
                refreshData();
            }
        });
    }


    private void setWeekChecked() {
        // The first element of DateUtil's list becomes the start and the last becomes the end. For
        // a seven-day list, i = 0 sets the start and i = 6 sets the end. A single-day list sets
        // only the start.
        List<Long> weekList = DateUtil.getWeekDayList(selectCalendar.getTimeInMillis());
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < weekList.size(); i++) {
            String dateStr = DateUtil.formatDate(weekList.get(i), "yyyy-MM-dd");
            LogUtil.e(dateStr);
            if (i == 0) {
                startDateTv.setText(dateStr);
            } else if (i == weekList.size() - 1) {
                endDateTv.setText(dateStr);
            }
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(weekList.get(i));
            int year = calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar counts months from 0 and the calendar view's Calendar counts from
            // 1, so 1 is added.
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            // The key is the toString of a scheme calendar, and the value is a second instance
            // with the same fields. Every day in the range gets the same scheme color.
            map.put(getSchemeCalendar(year, month, day, 0xFF4079DC).toString(),
                    getSchemeCalendar(year, month, day, 0xFF4079DC));
        }
        // Each call passes a newly built map, so the marks follow the current range only.
        mCalendarView.setSchemeDate(map);
    }

    private void setMonthChecked() {
        // Works like setWeekChecked, but over the days of the month around the selected day.
        List<Long> monthList = DateUtil.getMonthDayList(selectCalendar.getTimeInMillis());
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < monthList.size(); i++) {
            String dateStr = DateUtil.formatDate(monthList.get(i), "yyyy-MM-dd");
            LogUtil.e(dateStr);
            if (i == 0) {
                startDateTv.setText(dateStr);
            } else if (i == monthList.size() - 1) {
                endDateTv.setText(dateStr);
            }
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(monthList.get(i));
            int year = calendar.get(java.util.Calendar.YEAR);
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            map.put(getSchemeCalendar(year, month, day, 0xFF4079DC).toString(),
                    getSchemeCalendar(year, month, day, 0xFF4079DC));
        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * 获取标记 符合的日期
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn, R.id.cond_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_right:
                break;

            case R.id.sure_btn: //确定
                doSure();
                break;

            case R.id.cond_tv: //选择类型
                break;
        }
    }

    private void doSure() {
        // The result is read from the views, not the fields, so it is exactly what the user sees.
        String startDateStr = startDateTv.getText().toString(); //开始日期
        String endDateStr = endDateTv.getText().toString(); //结束日期

        if (TextUtils.isEmpty(startDateStr) || TextUtils.isEmpty(endDateStr)) {
            ToastUtil.show(ChooseWeekMonthActivity.this, "请选择日期哦！");
            return;
        }

        // The result keys differ from the "startDate" and "endDate" keys this screen reads, so
        // callers must read these names.
        getIntent().putExtra("startDataStr", startDateStr);
        getIntent().putExtra("endDataStr", endDateStr);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    //选择筛选条件
    private void chooseCondType() {
        // Shows a picker over condTypeList with the current type preselected. For example,
        // condType 2 selects index 1, "月".
        if (condTypeList == null || condTypeList.size() <= 0) return;
        OptionPicker picker = new OptionPicker(ChooseWeekMonthActivity.this, condTypeList);
        picker.setShadowVisible(false);
        picker.setTextSize(18);
        picker.setSelectedIndex(condType - 1);
        picker.setOffset(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                LogUtil.e("tag", index + "--*");
                // Maps the picker index back to a type: index 0 gives 1 (week) and index 1 gives 2
                // (month).
                condType = index + 1;
                condTv.setText(item);
                refreshData();
            }
        });

        picker.show();
    }


    private void refreshData() {
        // Any condType other than 1 or 2 changes nothing.
        if (condType == 1) {
            setWeekChecked();
        } else if (condType == 2) {
            setMonthChecked();
        }
    }

    /**
     * 跳转方法: the confirmed range comes back to the activity's onActivityResult under requestCode.
     *
     * @param activity
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    public static void startActivity(Activity activity, String startDate,
                                     String endDate, int requestCode) {
        Intent intent = new Intent(activity, ChooseWeekMonthActivity.class);
        // These extra keys match the ones onCreate reads.
        intent.putExtra("startDate", startDate); //开始日期
        intent.putExtra("endDate", endDate); //结束日期
        activity.startActivityForResult(intent, requestCode);
    }

}
