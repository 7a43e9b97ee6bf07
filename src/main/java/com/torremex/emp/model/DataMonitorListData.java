/*
 * Wraps a single DataMonitor under the field name project.
 */
package com.torremex.emp.model;

public class DataMonitorListData {

    public DataMonitor project;
}
