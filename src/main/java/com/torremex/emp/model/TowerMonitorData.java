package com.torremex.emp.model;

import java.util.List;

/**
 * Tower summary counts as strings, plus the device list.
 */
public class TowerMonitorData {
    /**
     "onlineCount": 2,
     "offlineCount": 0,
     "totalCount": 2,
     "remindCount": 2
     "towerList": [
     "id": "yyyy11",
     "deviceName": "测试设备yyyy11",
     "deviceIp": "192.168.69.174",
     "remark": "2.3,1.2"
     "deviceSn": "1233",
     "type": 1
     */

    public String onlineCount;




    public String offlineCount;
    public String totalCount;
    /**
     * Abnormal-status count, per the inline note.
     */
    public String remindCount;// 异常2
    /**
     * Not in the sample responses; null when absent.
     */
    public String warningCount;// 报警1
    public List<TowerMonitor> towerList;
}
