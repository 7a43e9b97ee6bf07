/* Stand-in for com.jiangdg.mediacodec4mp4, which no registry serves: the listener told whether a picture was saved. */
package com.jiangdg.mediacodec4mp4.model;

public class SaveYuvImageTask {
    public interface OnSaveYuvResultListener {
        void onSaveResult(boolean result, String path);
    }
}
