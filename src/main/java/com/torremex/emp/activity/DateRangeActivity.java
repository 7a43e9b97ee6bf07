/*
 * Lets the user pick a date range on a calendar and shows the chosen start and end as text joined
 * with 年, 月 and 日. The calendar's range, month-change and intercept callbacks all go to the
 * activity itself and are registered in initView. The start text is first set to today. Because no
 * dates are marked, the intercept check lets every day through.
 */
package com.torremex.emp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 日期范围搜索
 */
public class DateRangeActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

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
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.cond_tv)
    TextView condTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_range);
        ButterKnife.bind(this);

        // initView registers the calendar callbacks before initData applies the scheme map.
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("时间选择");

        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
    }

    private void initData() {
        // Today's year, month and day from the calendar are shown as the start date before the
        // user picks anything.
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();
        startDateTv.setText(year + "年" + month + "月" + day + "日");

        Map<String, Calendar> map = new HashMap<>();

        // An empty map means no day carries a scheme, so onCalendarIntercept returns false for
        // every day.
        calendarView.setSchemeDate(map);
    }

    /**
     * 按年、月、日生成日期
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int colorType) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(colorType);
        return calendar;
    }

    /**
     * Both bound ids are routed here by the generated binding; back closes the screen.
     */
    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                break;
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DateRangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(DateRangeActivity.this, "" + calendar.toString() + "" + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        if (!isEnd) {
            //开始日期赋值
            startDateTv.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
            //结束日期清空
            endDateTv.setText("");
        } else {
            //结束日期赋值
            endDateTv.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return calendar.hasScheme();
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Toast.makeText(DateRangeActivity.this, calendar.toString() + "拦截" + (isClick ? "不可点击" : "设定为无效日期"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);
    }
}
