/*
 * Wraps one MonitorDevice under deviceOfCamera, which is null until assigned.
 */
package com.torremex.emp.model;

/**
 * 监控设备信息。
 */
public class MonitorDeviceDetailData {

    public MonitorDevice deviceOfCamera;
}
