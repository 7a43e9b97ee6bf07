/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone and locale; the
 * week and month helpers share dayList, which walks a Calendar forward one day at a time.
 */
package com.torremex.emp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String NYR_DEFAULT_FORMAT = "yyyy年MM月dd日";
    public static final String NEW_DEFAULT_FORMAT = "yyyy-MM-dd";

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatDate(long time, String format) {
        return date2String(new Date(time), format);
    }

    /**
     * 今天，年月日
     */
    public static String getDate() {
        return date2String(new Date(), NYR_DEFAULT_FORMAT);
    }

    /**
     * 当前季度 "1"~"4"
     */
    public static String getQuarter() {
        // MONTH counts from 0, so August (7) gives 7 / 3 + 1 = 3.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) / 3 + 1);
    }

    /**
     * 今年第quarter季度的首日和末日（年月日），quarter不在1~4时为null
     */
    public static String[] getCurrQuarter(int quarter) {
        if (quarter < 1 || quarter > 4) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day; quarter 3 starts at month index 6, which is July 1.
        c.set(c.get(Calendar.YEAR), (quarter - 1) * 3, 1);
        String start = date2String(c.getTime(), NYR_DEFAULT_FORMAT);
        // Moving forward three months and then back one day gives the quarter's last day: October
        // 1 minus one day is September 30.
        c.add(Calendar.MONTH, 3);
        c.add(Calendar.DATE, -1);
        return new String[]{start, date2String(c.getTime(), NYR_DEFAULT_FORMAT)};
    }

    /**
     * time所在周（周一至周日）每天的时间
     */
    public static List<Long> getWeekDayList(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 is the number of days since
        // Monday: Monday 0, Wednesday 2, Sunday 6.
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return dayList(c, 7);
    }

    /**
     * time所在月每天的时间
     */
    public static List<Long> getMonthDayList(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Runs to the month's length, e.g. 29 entries for February of a leap year; each entry
        // keeps the input's time of day.
        return dayList(c, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Advances the passed Calendar itself, so a caller cannot reuse it expecting the start date.
     */
    private static List<Long> dayList(Calendar c, int days) {
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(c.getTimeInMillis());
            c.add(Calendar.DATE, 1);
        }
        return list;
    }

    public static String getThisWeekStart() {
        return formatDate(getWeekDayList(System.currentTimeMillis()).get(0), NEW_DEFAULT_FORMAT);
    }

    public static String getThisWeekEnd() {
        // Index 6 is the Sunday that ends the week.
        return formatDate(getWeekDayList(System.currentTimeMillis()).get(6), NEW_DEFAULT_FORMAT);
    }

    /**
     * 两个时间（yyyy-MM-dd HH:mm:ss）相差的秒数
     */
    public static String Differ(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds from start to end, negative when end is earlier; a string that does not match
        // the pattern throws ParseException.
        return String.valueOf((format.parse(end).getTime() - format.parse(start).getTime()) / 1000);
    }
}
