/*
 * Reads the whole file into memory through FileUtil and encodes it with NO_WRAP, leaving no line
 * breaks in the string.
 */
package com.torremex.emp.utils;

import android.util.Base64;

/**
 * 图片转Base64
 */
public class Base64Utils {

    /**
     * @return 图片的Base64字符串，读取失败为null
     */
    public static String imageToBase64(String path) {
        try {
            return Base64.encodeToString(FileUtil.readFileByBytes(path), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
