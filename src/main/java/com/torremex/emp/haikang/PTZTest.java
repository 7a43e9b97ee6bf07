/*
 * Sends pan-tilt-zoom commands to a Hikvision device through HCNetSDK's NET_DVR_PTZControl, whose
 * last argument is the stop flag. Every call goes through control, which logs the SDK's last error
 * on failure. The one-shot click form starts a motion and sends the stop 300 ms later on a new
 * thread.
 */
package com.torremex.emp.haikang;

import android.util.Log;

import com.hikvision.netsdk.HCNetSDK;

/**
 * 海康云台控制。
 */
public class PTZTest {

    private static final String TAG = "PTZTest";
    private static final int PAN_AUTO = 29;

    /**
     * 自动扫描，dwStop为0开始、1停止。
     */
    public static boolean Test_PTZControlAutoPan(int iPlayID, int dwStop) {
        return control(iPlayID, PAN_AUTO, dwStop);
    }

    /**
     * 点击一次：开始后300毫秒停止。
     */
    public static void Click_PTZControl(final int iPlayID, final int iCommand) {
        // Runs on its own thread so the 300 ms sleep does not block the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (control(iPlayID, iCommand, 0)) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Log.e(TAG, e.toString());
                    }
                    // Sent only when the start succeeded, and still sent after an interrupted
                    // sleep.
                    control(iPlayID, iCommand, 1);
                }
            }
        }).start();
    }

    public static boolean Click_PTZControl(int iPlayID, int iCommand, int dwStop) {
        return control(iPlayID, iCommand, dwStop);
    }

    /**
     * Returns the SDK's result; the error code is read right after the failed call, before another
     * SDK call can replace it.
     */
    private static boolean control(int iPlayID, int iCommand, int dwStop) {
        if (!HCNetSDK.getInstance().NET_DVR_PTZControl(iPlayID, iCommand, dwStop)) {
            Log.e(TAG, "NET_DVR_PTZControl " + iCommand + " failed, error " + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }
        return true;
    }
}
