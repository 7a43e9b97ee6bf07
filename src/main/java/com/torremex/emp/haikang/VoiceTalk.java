/*
 * Starts and stops a voice talk with a Hikvision device through the JNA binding. The handle is
 * kept in one static field shared by every caller, so stopVoiceTalk acts on the most recent start.
 */
package com.torremex.emp.haikang;

import android.util.Log;

import com.torremex.emp.hcnetsdk.jna.HCNetSDKJNAInstance;

/**
 * 海康语音对讲。
 */
public class VoiceTalk {

    private static final String TAG = "VoiceTalk";
    private static int m_iVoiceTalkID = -1;

    /**
     * 开始对讲，返回对讲句柄，失败返回-1。
     */
    public static int startVoiceTalk(int iUserID) {
        try {
            // A LinkageError from a missing native library is turned into the same -1 result as an
            // SDK failure.
            m_iVoiceTalkID = HCNetSDKJNAInstance.getInstance().NET_DVR_StartVoiceCom_V30(iUserID, 1, false, null, null);
        } catch (LinkageError e) {
            // 设备SDK的本地库未能加载
            Log.e(TAG, "hcnetsdk not loaded: " + e);
            return -1;
        }
        if (m_iVoiceTalkID < 0) {
            Log.e(TAG, "NET_DVR_StartVoiceCom_V30 failed");
        }
        return m_iVoiceTalkID;
    }

    public static boolean stopVoiceTalk() {
        // Returns false when no handle is held, including after a failed start.
        if (m_iVoiceTalkID < 0) {
            return false;
        }
        if (!HCNetSDKJNAInstance.getInstance().NET_DVR_StopVoiceCom(m_iVoiceTalkID)) {
            Log.e(TAG, "NET_DVR_StopVoiceCom failed");
            return false;
        }
        // Cleared only after a successful stop, so a failed stop can be tried again.
        m_iVoiceTalkID = -1;
        return true;
    }
}
