/*
 * Response envelope for the tower monitor summary: online, offline and total device counts plus
 * the device list. In the sample, totalCount 2 equals onlineCount 1 plus offlineCount 1. The
 * sample's message array has no field in TowerMonitorData to land in.
 */
package com.torremex.emp.model;

public class TowerMonitorModel {


    /**
     * code : 0
     * msg : 成功
     * data : {"onlineCount":"1","offlineCount":"1","totalCount":"2","message":[],"towerList":[{"id":"566562c846504bafb4023b757ee2be22","deviceName":"测试","deviceIp":"192.168.30.10","windspeed":"","deviceSn":"11111","radius":0,"alarmInformation":"故障提醒","project_id":"3323","status":"可用","type":"塔吊"},{"id":"c87e2dec52ff4170816b8f7f3c7c3a9b","deviceName":"测试","deviceIp":"192.168.30.11:15","windspeed":"","deviceSn":"c87e2dec52ff4170816b8f7f3c7c3a9b","radius":3.22,"alarmInformation":"故障提醒","project_id":"3323","status":"可用","type":"塔吊"}]}
     */

    public int code;
    public String msg;
    public TowerMonitorData data;


}
