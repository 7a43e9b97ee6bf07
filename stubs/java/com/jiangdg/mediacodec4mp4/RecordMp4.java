/* Stand-in for com.jiangdg.mediacodec4mp4, which no registry serves: the phone camera; this host has none, so no preview frame ever comes and capturePicture reports that nothing was saved. */
package com.jiangdg.mediacodec4mp4;

import android.content.Context;
import android.view.SurfaceHolder;

import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;

public class RecordMp4 {
    private static RecordMp4 instance;
    private Context context;
    private OverlayType overlayType;
    private SurfaceHolder surfaceHolder;
    private boolean frontCamera;

    public enum OverlayType {
        TIME
    }

    public static synchronized RecordMp4 getRecordMp4Instance() {
        if (instance == null) {
            instance = new RecordMp4();
        }
        return instance;
    }

    public void init(Context context, boolean isDebug) {
        this.context = context;
    }

    public void setOverlayType(OverlayType type) {
        overlayType = type;
    }

    /**
     * The holder is only kept, and nothing is ever drawn to it, whereas the library opens the
     * camera and previews into this surface.
     */
    public void startCamera(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void stopCamera() {
        surfaceHolder = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void capturePicture(String picPath, SaveYuvImageTask.OnSaveYuvResultListener listener) {
        listener.onSaveResult(false, picPath);
    }
}
