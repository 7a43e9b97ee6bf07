/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: no network camera is reachable from here, so every login fails (NET_DVR_GetLastError gives the error) and every call on a user or stream handle fails too. */
package com.hikvision.netsdk;

public class HCNetSDK {
    public static final int MAX_CHANNUM_V30 = 64;
    private static final int NET_DVR_NOERROR = 0;
    private static final int NET_DVR_NOINIT = 3;
    private static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    private static final int NET_DVR_PARAMETER_ERROR = 17;
    private static final int NET_DVR_USERNOTEXIST = 47;
    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private boolean initialized;
    private int lastError;
    private ExceptionCallBack exceptionCallBack;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized boolean NET_DVR_Init() {
        initialized = true;
        lastError = NET_DVR_NOERROR;
        return true;
    }

    public synchronized boolean NET_DVR_SetLogToFile(int logLevel, String logDir, boolean autoDel) {
        return check(NET_DVR_NOERROR);
    }

    public synchronized boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack callBack) {
        if (!check(NET_DVR_NOERROR)) {
            return false;
        }
        exceptionCallBack = callBack;
        return true;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        check(NET_DVR_NETWORK_FAIL_CONNECT);
        return -1;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    /**
     * The userID is ignored, and the call always fails with NET_DVR_USERNOTEXIST; config is left
     * as it was.
     */
    public synchronized boolean NET_DVR_GetDVRConfig(int userID, int command, int channel, NET_DVR_CONFIG config) {
        check(NET_DVR_USERNOTEXIST);
        return false;
    }

    public synchronized boolean NET_DVR_CaptureJPEGPicture(int userID, int channel, NET_DVR_JPEGPARA para, String fileName) {
        check(NET_DVR_USERNOTEXIST);
        return false;
    }

    public synchronized int NET_DVR_RealPlay_V40(int userID, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        check(NET_DVR_USERNOTEXIST);
        return -1;
    }

    /**
     * The handle is ignored, and the call always fails with NET_DVR_PARAMETER_ERROR, as does
     * NET_DVR_PTZControl.
     */
    public synchronized boolean NET_DVR_StopRealPlay(int realHandle) {
        check(NET_DVR_PARAMETER_ERROR);
        return false;
    }

    public synchronized boolean NET_DVR_PTZControl(int realHandle, int command, int stop) {
        check(NET_DVR_PARAMETER_ERROR);
        return false;
    }

    private boolean check(int error) {
        lastError = initialized ? error : NET_DVR_NOINIT;
        return lastError == NET_DVR_NOERROR;
    }
}
