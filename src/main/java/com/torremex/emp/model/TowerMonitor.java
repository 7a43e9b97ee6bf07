/*
 * One tower monitoring device as it appears in the summary list. It holds the device's network
 * address, serial number, wind and radius readings, alarm text, project and audit fields.
 */
package com.torremex.emp.model;

public class TowerMonitor {

    /**
     "id": "yyyy11",
     "deviceName": "测试设备yyyy11",
     "deviceIp": "192.168.69.174",
     "windspeed": "1.2",
     "deviceSn": "1233",
     "radius": 2.3,
     "alarmInformation": "故障提醒",
     "status": "可用",
     "type": "塔吊"
     */

    public String id;
    public String deviceName;
    public String deviceIp;
    public String windspeed;
    public String deviceSn;
    public String radius;
    public String alarmInformation;
    public String statusStr;
    public String projectId;
    public String projectName;
    /**
     * Holds status text such as 可用 in the sample. statusStr is a separate field.
     */
    public String status;
    public String type;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String deviceUserName;
}
