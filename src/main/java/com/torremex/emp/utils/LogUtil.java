/*
 * Thin gate over android.util.Log; String.valueOf turns a null message into the text "null" before
 * logging.
 */
package com.torremex.emp.utils;

import android.util.Log;

/**
 * 日志，仅在 Constants.DEBUG 时输出
 */
public class LogUtil {

    private static final String TAG = "EMP";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (Constants.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Unlike e, this has no tag overload and always uses TAG.
     */
    public static void i(String msg) {
        if (Constants.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
