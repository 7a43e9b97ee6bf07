/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: a device configuration that NET_DVR_GetDVRConfig fills in. */
package com.hikvision.netsdk;

public class NET_DVR_CONFIG {
}
