/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: init works; everything that needs the EZVIZ cloud fails through BaseException, since the cloud can't be reached here. */
package com.videogo.openapi;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.List;

import android.app.Application;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

public class EZOpenSDK {
    static final int CLOUD_UNREACHABLE = 99991;
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private String appKey;
    private String accessToken;

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    /**
     * This only stores the key and always returns true, while the EZVIZ SDK loads its native
     * libraries.
     */
    public static boolean initLib(Application application, String appKey) {
        INSTANCE.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * This and the other cloud calls always throw with cloudError() here, while the EZVIZ SDK
     * sends the request to its cloud.
     */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        throw new BaseException(cloudError());
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw new BaseException(cloudError());
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime,
                                                               Calendar endTime) throws BaseException {
        throw new BaseException(cloudError());
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public EZPlayer createPlayerWithUrl(String url) {
        return new EZPlayer();
    }

    static ErrorInfo cloudError() {
        ErrorInfo info = new ErrorInfo();
        info.errorCode = CLOUD_UNREACHABLE;
        info.moduleCode = "openapi";
        info.description = "the EZVIZ cloud can't be reached";
        info.sulution = "check the network";
        return info;
    }
}
