/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: what a live view shows and where. */
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public SurfaceHolder hHwnd;
}
