/*
 * Two steps of the push alias: setAlias registers an alias with JPush on the application context,
 * and requestSetAliasname reports the user's alias, built from the logged-in user's id and the
 * given device sign, to the server.
 */
package com.torremex.emp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.torremex.emp.EmpApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名
 */
public class PushNoticeUtil {

    /**
     * 设置极光推送别名，sequence 标识这次设置
     */
    public static void setAlias(int sequence, String alias) {
        JPushInterface.setAlias(EmpApplication.getInstance(), sequence, alias);
    }

    /**
     * 把当前用户在此设备上的别名（md5(用户id + 设备标识)）上报平台
     */
    public static void requestSetAliasname(String phoneSign) {
        // Returns silently unless a user is logged in with a user record, because the alias needs
        // its id.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.userInfo == null) {
            return;
        }
        String userId = Global.netUserData.userInfo.id;
        OkGo.<String>post(Api.SET_JPUSH_ALIASANDTAG)
                .params("userId", userId)
                .params("alias", Md5Tool.md5(userId + phoneSign))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the success body is logged; failures fall through to
                        // StringCallback's defaults.
                        LogUtil.e(response.body());
                    }
                });
    }
}
