/*
 * Sets up process-wide services when the app starts and holds the static helpers that screens call
 * for network feedback and login state. onCreate stores the instance, then starts the map SDK, the
 * crash handler, JPush, the OkGo HTTP stack, XUpdate, the EZ camera SDK and the X5 web core, in
 * that order. Screens pass failed requests to showResultToast and non-success response codes to
 * showCodeToast. Code 8000 either raises a forced-logout dialog or reloads the saved login from
 * shared preferences into Global. exit and clearActivities finish the activities listed in
 * ActivityCollector, and exit then ends the process.
 */
package com.torremex.emp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.activity.IdentityActivity;
import com.torremex.emp.appupdate.CustomUpdateParser;
import com.torremex.emp.appupdate.OKHttpUpdateHttpService;
import com.torremex.emp.model.NetUserData;
import com.torremex.emp.utils.AESOperator;
import com.torremex.emp.utils.ActivityCollector;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.CrashHandler;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.NetUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.mapapi.SDKInitializer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.QbSdk;
import com.videogo.openapi.EZOpenSDK;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class EmpApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application object
     * has been created.
     */
    public static EmpApplication instance;
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SDKInitializer.initialize(getApplicationContext());
        CrashHandler.getInstance().init(getApplicationContext());
        JPushInterface.setDebugMode(Constants.DEBUG);
        JPushInterface.init(this);
        initOkGo();
        initAppUpdate();
        initEZSDK();
        // Both callbacks are empty, so nothing here waits for or reacts to the X5 core finishing
        // its setup.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {

            }
        });
    }

    private void initEZSDK() {
        // Log output follows Constants.DEBUG and P2P is switched on before initLib runs, so both
        // settings are in place when the library starts.
        EZOpenSDK.showSDKLog(Constants.DEBUG);
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(this, "YOUR_EZVIZ_APP_KEY");
    }

    /**
     * Returns the SDK singleton, which is configured only once initEZSDK has run during onCreate.
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    private void initAppUpdate() {
        // Update checks use GET, are allowed on any network and are not automatic.
        // CustomUpdateParser reads the server reply, and OKHttpUpdateHttpService carries out the
        // HTTP calls.
        XUpdate.get()
                .debug(Constants.DEBUG)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .setIUpdateParser(new CustomUpdateParser())
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor;
        // Logs full request and response bodies at INFO level, but it is added to the client only
        // when Constants.DEBUG is true.
        loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);

        //只在debug模式下开启Log
        if (Constants.DEBUG) {
            builder.addInterceptor(loggingInterceptor);
        }

        //超时时间设置
        builder.readTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //使用sp保持cookie
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));

        //全局公共请求头
        HttpHeaders headers = new HttpHeaders();

        //全局公共请求参数
        HttpParams params = new HttpParams();

        //初始化
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式
                .setCacheTime(-1)             //全局统一缓存时间
                .setRetryCount(1)                               //全局统一超时重连次数
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);
        //全局公共参数
    }

    public static EmpApplication getInstance() {
        return instance;
    }

    public void exit() {
        // Activities are finished first, and then System.exit(0) ends the whole process with
        // status 0.
        clearActivities();
        System.exit(0);
    }

    public void clearActivities() {
        // Null entries are skipped. Once every listed activity has been asked to finish, the list
        // is emptied so it no longer holds them.
        for (Activity activity : ActivityCollector.activityList) {
            if (activity != null) {
                activity.finish();
            }
        }
        ActivityCollector.activityList.clear();
    }

    /**
     * 启用MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files at the earliest hook, before onCreate runs and before
        // any class from those files is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the MODERATE trim level ends the app; other levels go only to the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            exit();
            System.exit(0);
        }
    }

    /**
     * 网络请求异常提示
     */
    public static void showResultToast(Context context, Response<String> response) {
        // Logging comes before the null check, so the failure is recorded even when there is no
        // context to show a toast.
        LogUtil.e("请求失败,code=" + response.code());
        LogUtil.e("异常信息：" + response.message());
        if (context == null) {
            return;
        }
        // The checks run in order: no network first, then HTTP 404, then a generic server message.
        // For example, a 500 on a working network reaches the last toast.
        if (!NetUtils.isHasNet(context)) {
            ToastUtil.show(context, "当前网络不可用，请检查网络设置");
            return;
        }
        if (response.code() == 404) {
            ToastUtil.show(context, "您访问的接口不存在");
            return;
        }
        ToastUtil.show(context, "服务器响应异常，请稍后再访问");
    }

    /**
     * 请求code异常提示
     */
    public static void showCodeToast(Context context, int code, String msg) {
        if (context == null) {
            return;
        }
        // 8000 is treated as the account being signed in elsewhere. Any other code only shows msg,
        // and nothing appears when msg is null or empty.
        if (code == 8000) {//重复登录
            // When logged in, the stored auto-login flag is turned off before the user is asked to
            // log in again or quit. Without a current login, the saved user data is reloaded into
            // Global instead.
            if (Global.isLogin && Global.netUserData != null) {//当前是登录状态
                SpUtils.put(context, "EMP_IS_AUTO_LOGIN", false);//更新自动登录状态
                tipDownLineDialog(context, "您的账号在另一台设备上登录，您已下线！");
                return;
            }
            setGlobalData(context);
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }

    }


    /**
     * Rebuilds Global's login fields from shared preferences through setGlobalData, using the
     * application context.
     */
    public void reloadGlobalData() {
        if (getApplicationContext() != null) {
            setGlobalData(getApplicationContext());
        }
    }

    /**
     * 更新全局登录数据
     */
    private static void setGlobalData(Context context) {
        // The saved user is stored encrypted, and an empty or missing value leaves Global
        // untouched. A decrypt or parse failure is caught and printed before isLogin is set, so
        // isLogin keeps its earlier value in that case.
        String userJSON = (String) SpUtils.get(context, "EMP_LOGIN_USER_DATA", "");
        if (!TextUtils.isEmpty(userJSON)) {
            try {
                String userDataJSON = AESOperator.getInstance().decrypt(userJSON);
                Global.netUserData = FastJsonUtils.parseObject(userDataJSON, NetUserData.class);
                Global.isLogin = true;
                // The city id falls back to the default "36" when no city has been chosen.
                Global.CURRENT_CITYID = (String) SpUtils.get(context, "CURRENT_CHOOSE_CITY_ID", "36");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void tipDownLineDialog(final Context context, String tip) {
        if (context == null) {
            return;
        }
        // The dialog cannot be cancelled, so the user must choose either to log in again or to
        // exit.
        new MaterialDialog.Builder(context)
                .title("下线通知")
                .cancelable(false)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content(tip)
                .positiveText("重新登录")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        IdentityActivity.startActivity(context);
                        EmpApplication.getInstance().clearActivities();
                    }
                })
                .negativeText("退出")
                .negativeColor(0xff999999)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Quitting dismisses the dialog, finishes all recorded activities and then
                        // ends the process.
                        dialog.dismiss();
                        EmpApplication.getInstance().clearActivities();
                        System.exit(0);
                    }
                })
                .show();
    }


}
