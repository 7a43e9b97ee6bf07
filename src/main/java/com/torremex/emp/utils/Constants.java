/*
 * Shared constants: DEBUG switches LogUtil output, and the three texts are in-progress messages.
 */
package com.torremex.emp.utils;

/**
 * 常量
 */
public class Constants {

    /**
     * LogUtil prints only while this is true.
     */
    public static final boolean DEBUG = true;

    public static final String NET_REQUEST_TXT = "正在请求...";
    public static final String LOADING_TXT = "正在加载...";
    public static final String RECOGNISEING_TXT = "正在识别...";

    /** 百度人脸识别SDK的授权，未配置 */
    public static final String licenseID = "";
    public static final String licenseFileName = "";
}
