/*
 * Stores and reads single values in one private SharedPreferences file. put picks the typed setter
 * from the runtime class of the value, and get picks the typed getter from the runtime class of
 * the default. A key must therefore be read with a default of the same type it was written with.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值的类型由默认值（或存入的值）决定
 */
public class SpUtils {

    private static final String FILE_NAME = "emp_share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float keep their type. Anything else, a Double included, is
     * stored as its toString, so put(ctx, k, 1.5) must be read back with a String default. apply
     * updates memory at once and writes to disk in the background.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 取出默认值类型的值；没有或存的是别的类型时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // A stored value of another type makes the typed getter throw ClassCastException. After
        // put(ctx, "k", 5), get(ctx, "k", 5L) ends in the catch and returns 5L. A default of any
        // other class, such as a Double, goes to getString and comes back as a String.
        try {
            if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            }
            return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
