/*
 * Only prefixes the error code with a fixed message; no code is mapped.
 */
package com.torremex.emp.utils;

/**
 * 摄像头操作错误提示
 */
public class CameraUtil {

    public static String getCamerErrorCode(int errorCode) {
        return "摄像头操作失败，错误码：" + errorCode;
    }
}
