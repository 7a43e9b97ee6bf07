/*
 * Encodes bytes to Base64 with NO_WRAP, so the result has no line breaks.
 */
package com.torremex.emp.utils;

import android.util.Base64;

/**
 * 百度接口的Base64编码
 */
public class Base64UtilBaidu {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
