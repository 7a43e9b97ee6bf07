/* Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a drawn month grid; a tap selects a day (or a range's start and end), a side swipe or the month list changes the month, scheme days are filled with their colour. */
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String WEEK = "日一二三四五六";
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = curYear = now.get(java.util.Calendar.YEAR);
        month = curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = day(curDay);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = (int) (e.getY() * 7 / getHeight() - 1) * 7 + (int) (e.getX() * 7 / getWidth()) - offset() + 1;
                if (e.getY() * 7 >= getHeight() && index >= 1 && index <= days()) {
                    click(day(index));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    int m = year * 12 + month - 1 + (vx < 0 ? 1 : -1);
                    scrollToMonth(m / 12, m % 12 + 1);
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * This shows a plain dialog listing the twelve months of that year, whereas the library opens
     * its own year view; picking a month scrolls there.
     */
    public void showYearSelectLayout(final int year) {
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        new AlertDialog.Builder(getContext()).setTitle(year + "年")
                .setItems(months, (dialog, which) -> scrollToMonth(year, which + 1)).show();
    }

    /**
     * The selection stays where it was when the month changes, and onCalendarSelect fires only on
     * a tap, with isClick true. In its default mode the library also moves the selection into the
     * new month and reports it with isClick false.
     */
    private void scrollToMonth(int year, int month) {
        int oldYear = this.year;
        this.year = year;
        this.month = month;
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    private void click(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
        } else if (rangeListener != null) {
            boolean end = rangeStart != null && rangeEnd == null && day.getTimeInMillis() >= rangeStart.getTimeInMillis();
            if (end) {
                rangeEnd = day;
            } else {
                rangeStart = day;
                rangeEnd = null;
            }
            rangeListener.onCalendarRangeSelect(day, end);
        } else {
            selected = day;
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
        }
        invalidate();
    }

    private Calendar day(int d) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(d);
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    private int offset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int days() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean isSelected(Calendar c) {
        long t = c.getTimeInMillis();
        if (rangeListener == null) {
            return selected != null && t == selected.getTimeInMillis();
        }
        return rangeStart != null && (t == rangeStart.getTimeInMillis()
                || rangeEnd != null && t > rangeStart.getTimeInMillis() && t <= rangeEnd.getTimeInMillis());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize((int) (7 * 44 * getResources().getDisplayMetrics().density), heightSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = getHeight() / 7f;
        float radius = Math.min(w, h) * 0.42f;
        float textDy = -(paint.ascent() + paint.descent()) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK.substring(i, i + 1), w * i + w / 2, h / 2 + textDy, paint);
        }
        int offset = offset();
        for (int d = 1; d <= days(); d++) {
            int index = offset + d - 1;
            float x = w * (index % 7) + w / 2;
            float y = h * (index / 7 + 1) + h / 2;
            Calendar c = day(d);
            boolean filled = c.hasScheme() || isSelected(c);
            if (c.hasScheme()) {
                paint.setColor(c.getSchemeColor());
                canvas.drawCircle(x, y, radius, paint);
            }
            if (isSelected(c)) {
                paint.setColor(0xFF1E88E5);
                paint.setStyle(c.hasScheme() ? Paint.Style.STROKE : Paint.Style.FILL);
                paint.setStrokeWidth(radius / 6);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            boolean today = year == curYear && month == curMonth && d == curDay;
            paint.setColor(filled ? Color.WHITE : today ? Color.RED : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), x, y + textDy, paint);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * This view has no minimum or maximum date, so onCalendarOutOfRange and the two out-of-range
     * methods below are never called.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
