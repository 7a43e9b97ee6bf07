/*
 * Pairs one DustMonitor reading with a DustMonitorProject under separate fields.
 */
package com.torremex.emp.model;

public class DustMonitorData {

    public DustMonitor dust;
    public DustMonitorProject project;
}
