/*
 * Live-preview surface for a Hikvision device. startPreview asks HCNetSDK to render a channel into
 * this view's SurfaceHolder and keeps the returned handle in m_iPreviewHandle, which stopPreview
 * uses to end it. Starting again first stops the running preview, so a view holds at most one.
 */
package com.torremex.emp.haikang;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;

/**
 * 海康实时预览画面。
 */
public class PlaySurfaceView extends SurfaceView {

    private static final String TAG = "PlaySurfaceView";
    /**
     * 预览句柄，-1表示未在预览。
     */
    public int m_iPreviewHandle = -1;

    public PlaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPreview(int iUserID, int iChan) {
        // A running preview is stopped first so its handle is not overwritten while still playing.
        if (m_iPreviewHandle >= 0) {
            stopPreview();
        }
        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = iChan;
        previewInfo.dwStreamType = 1; // 子码流
        previewInfo.bBlocked = 1;
        previewInfo.hHwnd = getHolder();
        // A negative handle means failure; it stays in the field, so stopPreview then treats the
        // view as not previewing.
        m_iPreviewHandle = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(iUserID, previewInfo, null);
        if (m_iPreviewHandle < 0) {
            Log.e(TAG, "NET_DVR_RealPlay_V40 failed, error " + HCNetSDK.getInstance().NET_DVR_GetLastError());
        }
    }

    public void stopPreview() {
        if (m_iPreviewHandle < 0) {
            return;
        }
        if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPreviewHandle)) {
            Log.e(TAG, "NET_DVR_StopRealPlay failed, error " + HCNetSDK.getInstance().NET_DVR_GetLastError());
        }
        // Reset even when the SDK stop fails, so a later call does not retry the same handle.
        m_iPreviewHandle = -1;
    }
}
