/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: what a login learns about the device. */
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte[] sSerialNumber = new byte[48];
    public byte byAlarmInPortNum;
    public byte byAlarmOutPortNum;
    public byte byDiskNum;
    public byte byDVRType;
    public byte byChanNum;
    public byte byStartChan;
    public byte byAudioChanNum;
    public byte byIPChanNum;
    public byte byZeroChanNum;
    public byte byStartDChan;
    public byte byHighDChanNum;
    public short wDevType;
}
