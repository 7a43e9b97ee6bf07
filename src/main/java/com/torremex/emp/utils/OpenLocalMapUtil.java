/*
 * Hands navigation off to an installed map app. The is…Installed checks ask AppUtil about a
 * package name through the application instance. Each launcher builds that app's URI scheme and
 * fires an ACTION_VIEW intent. The Gaode and Tencent launchers first convert the coordinates
 * through bd_decrypt, which rounds via dataDigit; the Baidu launcher sends them unchanged. The
 * launchers do not check installation themselves.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.model.SelfLngLat;

import java.math.BigDecimal;

/**
 * 启动地图 地图工具类
 */

public class OpenLocalMapUtil {

    // PI * 3000 / 180
    private static double x_pi = 52.35987755982988;

    public OpenLocalMapUtil() {
    }

    /**
     * Each check asks the package manager for the package name given here; the manifest's queries
     * make these packages visible to it.
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage("com.autonavi.minimap");
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage("com.baidu.BaiduMap");
    }

    public static boolean isTxMapInstalled() {
        return isInstallPackage("com.tencent.map");
    }

    private static boolean isInstallPackage(String packageName) {
        return AppUtil.checkPackInfo(EmpApplication.getInstance(), packageName);
    }

    /**
     * 跳转到高德导航
     */
    public static void goToGaodeNaviActivity(Context context, String packageName, String sourceApplication, double longitude, double latitude, String endPoiName, String endPoiPosition) {
        // SelfLngLat takes latitude first; the converted point fills dlat and dlon, while dname is
        // taken from sourceApplication.
        SelfLngLat selfLngLat = bd_decrypt(new SelfLngLat(latitude, longitude));
        String uriString = "androidamap://route/plan/?sname=我的位置&dlat=" + selfLngLat.getLantitude() + "&dlon=" + selfLngLat.getLongitude() + "&dname=" + sourceApplication + "&dev=0&t=1";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        // Pinning the package means only that app can take the intent; if it is absent,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }


    /**
     * 跳转到腾讯地图公交路线规划
     */
    public static void gotoTengxunNaviActivity(Context context, String to, double longitude, double latitude) {
        SelfLngLat selfLngLat = bd_decrypt(new SelfLngLat(latitude, longitude));
        String queryPara = "type=bus&from=&fromcoord=&to=" + to + "&tocoord=" + selfLngLat.getLantitude() + "," + selfLngLat.getLongitude() + "&policy=0&referer=" + "appName";
        String uriString = "qqmap://map/routeplan?" + queryPara;

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(uriString));
        // No package is set, so any app registered for the qqmap scheme may answer; with none,
        // startActivity throws.
        context.startActivity(intent);
    }


    /**
     * 跳转到百度地图公交路线规划
     */
    public static void goToBaiduNaviActivity(Context context, String endPoiName, double longitude, double latitude) {
        String uri = "baidumap://map/direction?origin=我的位置&destination=name:" + endPoiName + "|latlng:" + longitude + "," + latitude + "&mode=transit";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 百度坐标转换为国测局坐标
     */
    private static SelfLngLat bd_decrypt(SelfLngLat in) {
        // Shifts by fixed offsets, goes to polar form with small sine and cosine corrections
        // scaled by x_pi, then back. For example, lon 0.0065 and lat 0.0060 give x = y = 0, so z =
        // 0 and the result is 0, 0.
        double x = in.getLongitude() - 0.0065;
        double y = in.getLantitude() - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double bdLon = z * Math.cos(theta);
        double bdLat = z * Math.sin(theta);
        return new SelfLngLat(dataDigit(6, bdLat), dataDigit(6, bdLon));
    }

    static double dataDigit(int digit, double data) {
        BigDecimal bigDecimal = new BigDecimal(data);
        // Rounds half-up to six decimals from the exact binary value of the double, e.g.
        // 121.4737021 becomes 121.473702.
        return bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
