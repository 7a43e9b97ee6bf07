/*
 * JNA maps each method to the native function of the same name, so names and parameter order must
 * match it exactly.
 */
package com.torremex.emp.hcnetsdk.jna;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

/**
 * 海康设备SDK（libhcnetsdk）的JNA接口：语音对讲。
 */
public interface HCNetSDKByJNA extends Library {

    int NET_DVR_StartVoiceCom_V30(int lUserID, int dwVoiceChan, boolean bNeedCBNoEncData, Pointer fVoiceDataCallBack, Pointer pUser);

    boolean NET_DVR_StopVoiceCom(int lVoiceComHandle);
}
