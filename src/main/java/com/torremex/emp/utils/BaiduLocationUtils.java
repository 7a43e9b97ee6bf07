/*
 * One-shot location request: the constructor asks for address data, registers a listener and
 * starts the Baidu LocationClient, so constructing the object is the whole call. The first result
 * stops the client; only GPS, network or offline fixes reach the caller's listener, and anything
 * else is just logged.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：创建即开始一次定位，定位成功后回调一次并停止。
 */
public class BaiduLocationUtils {

    private final LocationClient mLocationClient;
    private final OnLocateCompletedListener mListener;

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation location);
    }

    public BaiduLocationUtils(Context context, OnLocateCompletedListener listener) {
        mListener = listener;
        // The application context keeps the client from holding on to a short-lived context such
        // as an activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                mLocationClient.stop();
                // A null location maps to type 0, which matches none of the accepted types, so it
                // is logged as a failure instead of throwing.
                int type = location == null ? 0 : location.getLocType();
                // 只有GPS、网络和离线定位结果有效，其余为定位失败
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    mListener.onLocateCompleted(location.getLatitude(), location.getLongitude(), location);
                } else {
                    Log.e("BaiduLocationUtils", "定位失败，locType=" + type);
                }
            }
        });
        mLocationClient.start();
    }
}
