/* Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework), which no registry serves: the date modes that DatePicker takes. */
package cn.qqtheme.framework.picker;

public class DateTimePicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
}
