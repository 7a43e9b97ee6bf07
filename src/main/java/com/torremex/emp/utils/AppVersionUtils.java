/*
 * Checks for a newer app version through the XUpdate library, sending source 1 and the current
 * version code to the check URL.
 */
package com.torremex.emp.utils;

import android.app.Activity;

import com.torremex.emp.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * app版本更新工具类
 */

public class AppVersionUtils {

    /**
     * 请求新版本信息
     */
    public static void requestVersion(Activity activity, boolean isShowToast) {
        // Error code 2004 shows a "current version is latest" toast, but only when isShowToast is
        // true; every other error is shown as a long toast with its text.
        XUpdate.get().setOnUpdateFailureListener(new OnUpdateFailureListener() {
            @Override
            public void onFailure(UpdateError error) {
                if(error.getCode() == 2004){
                    if(isShowToast){
                        ToastUtil.show(activity,"当前已是最新版本");
                    }
                }else {
                    ToastUtil.showLong(activity,error.toString());
                }
            }
        });
        XUpdate.newBuild(activity)
                .topResId(R.drawable.top_3)
                .themeColor(0xff39c1e9)
                .updateUrl(Api.CHECK_APP_VERSION)
                .param("source","1")
                .param("versionCode",Utils.getVersionCode(activity))
                .update();
    }
}
