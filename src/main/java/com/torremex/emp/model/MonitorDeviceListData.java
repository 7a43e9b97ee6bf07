/*
 * Holds a list of MonitorDevice entries, which is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class MonitorDeviceListData {
    public List<MonitorDevice> list;
}
