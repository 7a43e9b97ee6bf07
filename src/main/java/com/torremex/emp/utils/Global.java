/*
 * Static mutable app state shared across screens; PushNoticeUtil, for one, checks isLogin and
 * netUserData together before using the user.
 */
package com.torremex.emp.utils;

import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.NetUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态
 */
public class Global {

    public static boolean isLogin = false;
    public static NetUserData netUserData;
    public static String CURRENT_CITYID;
    public static boolean IS_NETWORK_CONTECT = false;
    /** 大图浏览的图片 */
    public static List<CommonPicture> BigPictureShowList = new ArrayList<>();
}
