/*
 * Helpers for detecting and launching other installed apps by package name. openPackage combines
 * getPackageContext, which returns the caller's own context for its own package or else a context
 * created for the other package, with getAppOpenIntentByPackageName, which finds that package's
 * launcher activity. It starts the activity only when both of these succeed.
 */
package com.torremex.emp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class AppUtil {

    /**
     * @param context
     * @param packName
     * @return
     * 判断包名是否存在
     */
    public static boolean checkPackInfo(Context context, String packName) {
        PackageInfo packageInfo = null;
        try {
            // A missing package throws, is logged and leaves packageInfo null, so the method
            // returns false instead of throwing.
            packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * @param context
     * @param appPkName
     * @return
     * 通过包名获取打开其它app的Intent
     */
    public static Intent getAppOpenIntentByPackageName(Context context, String appPkName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the intent is later started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // This lists every launcher activity on the device and keeps the first whose package
        // matches; if none matches, the method returns null.
        List<ResolveInfo> packageInfos = packageManager.queryIntentActivities(
                intent, PackageManager.GET_ACTIVITIES);
        String className = null;
        for (int i = 0; i < packageInfos.size(); i++) {
            ResolveInfo info = packageInfos.get(i);
            String temPackName = info.activityInfo.packageName;
            if (temPackName.equals(appPkName)) {
                className = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        intent.setComponent(new ComponentName(appPkName, className));
        return intent;
    }

    /**
     * @param context
     * @param packageName
     * @return
     * 获取packageContext对象
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context packageContext = null;
        if (context.getPackageName().equals(packageName)) {
            packageContext = context;
        } else {
            try {
                // These flags load the other package's code and skip its security check; a missing
                // package is logged and the method returns null.
                packageContext = context.createPackageContext(packageName,
                        Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return packageContext;
    }

    /**
     * 打开其它app
     *
     * @param context
     * @param packageName
     */
    public static boolean openPackage(Context context, String packageName) {
        Context packageContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        // A null from either helper makes this return false without starting anything.
        if (packageContext != null && intent != null) {
            packageContext.startActivity(intent);
            return true;
        }
        return false;
    }

}
