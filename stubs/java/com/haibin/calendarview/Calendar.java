/* Stand-in for CalendarView's Calendar (com.haibin.calendarview), which no registry serves: one day (month 1-12) with its scheme colour; toString() is yyyyMMdd, the key of scheme maps. */
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.Date;

public class Calendar {
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private int year;
    private int month;
    private int day;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    /**
     * Only a non-zero colour counts as a scheme here, whereas the library's Calendar tests its
     * scheme text or scheme list, so a scheme day with colour 0 shows as plain.
     */
    public boolean hasScheme() {
        return schemeColor != 0;
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The day of the Chinese lunar calendar, e.g. 初五, or the month's name on its first day, e.g. 闰四月. */
    public String getLunar() {
        ChineseCalendar lunar = new ChineseCalendar(new Date(getTimeInMillis()));
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 1) {
            int m = lunar.get(ChineseCalendar.MONTH) + 1;
            String name = m == 1 ? "正" : m == 11 ? "冬" : m == 12 ? "腊" : m == 10 ? "十" : DIGITS[m];
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + name + "月";
        }
        if (d == 10 || d == 20 || d == 30) {
            return (d == 10 ? "初" : DIGITS[d / 10]) + "十";
        }
        return (d < 10 ? "初" : d < 20 ? "十" : "廿") + DIGITS[d % 10];
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
