/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: the state of each digital channel. */
package com.hikvision.netsdk;

public class NET_DVR_DIGITAL_CHANNEL_STATE extends NET_DVR_CONFIG {
    public byte[] byDigitalChanState = new byte[HCNetSDK.MAX_CHANNUM_V30];
}
