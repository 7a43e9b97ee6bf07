/*
 * Four counts kept as Strings: total, online, offline and warning.
 */
package com.torremex.emp.model;

public class EnvironmentMonitor {

    public String total;
    public String onLine;
    public String offLine;
    public String warn;
}
