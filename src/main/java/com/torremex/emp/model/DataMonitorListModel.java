/*
 * Combines an integer code and a message with a list of DataMonitorListData wrappers.
 */
package com.torremex.emp.model;

import java.util.List;

public class DataMonitorListModel {

    public int code;
    public List<DataMonitorListData> data;
    public String msg;
}
