/*
 * Pairs an integer code and a message with a MonitorDeviceListData payload.
 */
package com.torremex.emp.model;

/**
 * 监控设备。
 */
public class MonitorDeviceListModel {
    public int code;
    public MonitorDeviceListData data;
    public String msg;
}
