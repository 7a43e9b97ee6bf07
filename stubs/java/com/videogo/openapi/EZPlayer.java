/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: a player of a camera's stream; with no cloud, starting live view or playback posts the failure message (103, 206) with its ErrorInfo to the handler. */
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    private Handler handler;
    private SurfaceHolder surfaceHolder;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    /**
     * Nothing is ever streamed here: the failure message goes to the handler, if one is set, and
     * false is returned, while the EZVIZ player plays to the surface.
     */
    public boolean startRealPlay() {
        return fail(MSG_REALPLAY_PLAY_FAIL);
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        return fail(MSG_REMOTEPLAYBACK_PLAY_FAIL);
    }

    public boolean pausePlayback() {
        return false;
    }

    public boolean resumePlayback() {
        return false;
    }

    public boolean seekPlayback(Calendar time) {
        return false;
    }

    public boolean stopPlayback() {
        return true;
    }

    public Calendar getOSDTime() {
        return null;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }

    private boolean fail(int what) {
        if (handler != null) {
            handler.obtainMessage(what, EZOpenSDK.cloudError()).sendToTarget();
        }
        return false;
    }
}
