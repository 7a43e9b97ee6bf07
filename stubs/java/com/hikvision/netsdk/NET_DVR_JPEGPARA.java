/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: the size and quality of a snapshot. */
package com.hikvision.netsdk;

public class NET_DVR_JPEGPARA {
    public short wPicSize;
    public short wPicQuality;
}
