/* Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework), which no registry serves: year, month (and day) wheels kept within the range; submit hands the zero-padded values to the listener. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and, unless the mode is YEAR_MONTH, day wheels are NumberPicker columns. update()
 * rebuilds the month and day lists whenever the year or month changes. Months start at the range's
 * start month only in the start year, so a start of 2020-03 shows 03 to 12 for 2020. Days are
 * capped by both the range and the month's real length, and selections are clamped into the lists.
 * On submit the shown labels are parsed back and passed zero-padded. A day listener gets nothing
 * without a day wheel unless it also implements the year-month interface.
 */
public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = DateTimePicker.YEAR_MONTH;
    private final int mode;
    private int[] start = {2000, 1, 1};
    private int[] end = {2050, 12, 31};
    private final int[] selected;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this(activity, DateTimePicker.YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, 31);
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, selected[2]);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        yearWheel = column(row, "年");
        monthWheel = column(row, "月");
        dayWheel = mode == YEAR_MONTH ? null : column(row, "日");
        fill(yearWheel, range(start[0], end[0]), clamp(selected[0], start[0], end[0]) - start[0]);
        yearWheel.setOnValueChangedListener((wheel, old, now) -> update());
        monthWheel.setOnValueChangedListener((wheel, old, now) -> {
            selected[1] = value(monthWheel);
            update();
        });
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener((wheel, old, now) -> selected[2] = value(dayWheel));
        }
        update();
    }

    private void update() {
        int y = value(yearWheel);
        int from = y == start[0] ? start[1] : 1;
        int to = y == end[0] ? end[1] : 12;
        int m = clamp(selected[1], from, to);
        fill(monthWheel, range(from, to), m - from);
        if (dayWheel != null) {
            Calendar c = Calendar.getInstance();
            c.set(y, m - 1, 1);
            from = y == start[0] && m == start[1] ? start[2] : 1;
            to = Math.min(c.getActualMaximum(Calendar.DAY_OF_MONTH), y == end[0] && m == end[1] ? end[2] : 31);
            fill(dayWheel, range(from, to), clamp(selected[2], from, to) - from);
        }
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(value(yearWheel));
        String month = String.format("%02d", value(monthWheel));
        if (listener instanceof OnYearMonthDayPickListener && dayWheel != null) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, String.format("%02d", value(dayWheel)));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }

    private static int value(NumberPicker wheel) {
        return Integer.parseInt(wheel.getDisplayedValues()[wheel.getValue()]);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    private static String[] range(int from, int to) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format("%02d", from + i);
        }
        return values;
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }
}
