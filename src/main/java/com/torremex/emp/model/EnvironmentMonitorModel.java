/*
 * Wraps one EnvironmentMonitor together with an integer code and a message.
 */
package com.torremex.emp.model;

public class EnvironmentMonitorModel {

    public int code;
    public EnvironmentMonitor data;
    public String msg;

}
