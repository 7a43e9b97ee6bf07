/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: the IP channel configuration. */
package com.hikvision.netsdk;

public class NET_DVR_IPPARACFG_V40 extends NET_DVR_CONFIG {
    public int dwAChanNum;
    public int dwDChanNum;
    public int dwStartDChan;
}
