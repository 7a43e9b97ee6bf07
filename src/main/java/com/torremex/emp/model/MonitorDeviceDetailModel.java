/*
 * Pairs an integer code and a message with a MonitorDeviceDetailData payload.
 */
package com.torremex.emp.model;

/**
 * 监控设备信息。
 */
public class MonitorDeviceDetailModel {

    public int code;
    public String msg;
    public MonitorDeviceDetailData data;
}
