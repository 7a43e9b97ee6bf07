/*
 * Serialises Global.netUserData to JSON, encrypts it and stores the ciphertext under
 * EMP_LOGIN_USER_DATA. With no user nothing is written. A failure is only printed, which leaves
 * any earlier stored value in place.
 */
package com.torremex.emp.utils;

import android.content.Context;

/**
 * 登录用户信息的保存
 */
public class UserUtils {

    /**
     * 把 Global.netUserData 以AES加密后保存，WelcomeActivity 自动登录时读回
     */
    public static void saveUserInfoAsAes(Context context) {
        if (Global.netUserData == null) {
            return;
        }
        try {
            String json = FastJsonUtils.toJSONString(Global.netUserData);
            SpUtils.put(context, "EMP_LOGIN_USER_DATA", AESOperator.getInstance().encrypt(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
