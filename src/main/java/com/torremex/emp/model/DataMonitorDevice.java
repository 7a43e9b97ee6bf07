package com.torremex.emp.model;

public class DataMonitorDevice {

    public String deviceType; // 设备类型
    public String deviceName; // 设备名称
    /**
     * type codes run 1 to 6 as strings. Use type, not deviceType, to locate a device.
     */
    public String type;   // 设备类型:1扬尘 2考勤 3闸机 4喷淋 5电梯 6摄像头  这是从小到大,
    public String state; // 设备状态:1在线 2离线 3预警  "ps: 判断哪个设备在哪里可以用type"
    /**
     * Counts are Strings, so parse them before comparing or adding.
     */
    public String totalCount; //总数
    public String offlineCount;//离线数
    public String warningCount;// 预警数
    public String remindCount;
}
