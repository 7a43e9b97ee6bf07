/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: receives live stream data. */
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
