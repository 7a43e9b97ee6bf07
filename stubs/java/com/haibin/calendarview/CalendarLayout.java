/* Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview), which no registry serves: stacks the calendar over its content; this stand-in never folds the month into a week, so it is always expanded. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }
}
