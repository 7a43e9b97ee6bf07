/*
 * Sorts DeviceCurrency entries into elevator, spray and attendance lists, and keeps the total,
 * warning, remind, online and offline counts as Strings.
 */
package com.torremex.emp.model;

import java.util.List;

public class DeviceCurrencyData {

    public List<DeviceCurrency> elevatorList;
    public List<DeviceCurrency> sprayList;
    public List<DeviceCurrency> attendancelist;

    public String totalCount;
    public String warningCount;
    public String remindCount;
    public String onlineCount;
    public String offlineCount;

}
