/*
 * Static helpers for text checks, lenient number parsing, rounding, date formatting, reading
 * assets, screen metrics and per-app storage directories.
 */
package com.torremex.emp.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 * 通用工具
 */
public class Utils {

    public static final SimpleDateFormat DATE_FORMATER = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_TIME_FORMATER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_SIMPLE_FORMATER = new SimpleDateFormat("yyyy-MM");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 数字字符串转换，不能解析时为0
     */
    public static double toDouble(String text) {
        // Null, blank or non-numeric text ends in the catch and gives 0. Surrounding spaces are
        // trimmed first.
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return (int) toDouble(text);
        }
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            // Uses the same fallback as toInt, so "12.9" gives 12.
            return (long) toDouble(text);
        }
    }

    public static float toFloat(String text) {
        return (float) toDouble(text);
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static String keepBigDecimalTwoPoint(BigDecimal value) {
        // HALF_UP rounds 2.345 to 2.35 and 2.344 to 2.34. toPlainString keeps large or tiny values
        // out of exponent form.
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * assets 文件的内容，读取失败为""
     */
    public static String getFromAssets(Context context, String fileName) {
        try {
            // The asset is decoded as UTF-8. Any failure, such as a missing file, is printed and
            // yields an empty string.
            return new String(FileUtil.readStream(context.getAssets().open(fileName)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Returns 0 when the package info can't be read.
            return 0;
        }
    }

    public static String getCameraPath(Context context) {
        return dir(context, "camera");
    }

    public static String getFacePath(Context context) {
        return dir(context, "face");
    }

    public static String getHikvisionCapturePath(Context context) {
        return dir(context, "hikvision/capture");
    }

    public static String getHikvisionLogPath(Context context) {
        return dir(context, "hikvision/log");
    }

    private static String dir(Context context, String name) {
        // getExternalFilesDir returns null when shared storage isn't available, and the internal
        // files directory is used instead. mkdirs also creates intermediate folders, so a nested
        // name gets both of its levels.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel: 10 dp at density 2.75
        // is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Formats a time in milliseconds, given as text, with the pattern. */
    public static String timeStamp2Date(String millis, String format) {
        // Text that can't be parsed becomes 0 through toLong, and 0 formats as the epoch in the
        // default time zone.
        return new SimpleDateFormat(format).format(new java.util.Date(toLong(millis)));
    }
}
