/*
 * Device sign made from the MD5 hex of the Android ID, manufacturer and model joined together, so
 * the same three values always give the same sign.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备标识
 */
public class DeviceUtil {

    public static String getPhoneSign(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Md5Tool.md5(androidId + Build.MANUFACTURER + Build.MODEL);
    }
}
