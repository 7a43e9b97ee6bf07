/*
 * Carries an integer code, a message and a MonitorList payload.
 */
package com.torremex.emp.model;

public class DustMonitorModel {

    public int code;
    public MonitorList data;
    public String msg;
}
