/* Stand-in for the Hikvision network SDK (com.hikvision.netsdk), which no registry serves: receives device exceptions. */
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int iType, int iUserID, int iHandle);
}
