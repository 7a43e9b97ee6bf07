/*
 * Shared static list; activities stay referenced here until something removes them.
 */
package com.torremex.emp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity集合
 */
public class ActivityCollector {

    public static List<Activity> activityList = new ArrayList<>();
}
