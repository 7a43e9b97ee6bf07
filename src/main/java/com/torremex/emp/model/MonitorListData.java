/*
 * Holds the MonitorList rows under dustList, which is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 环境监测数据列表。
 */
public class MonitorListData {

    public List<MonitorList> dustList;
}
