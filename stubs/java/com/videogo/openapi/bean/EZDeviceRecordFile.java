/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: a recording on a camera. */
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {
    private Calendar startTime;
    private Calendar stopTime;

    /**
     * Both times are always null here, since nothing sets them, while the SDK's record files carry
     * them.
     */
    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
