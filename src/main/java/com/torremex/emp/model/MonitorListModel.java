/*
 * Pairs an integer code and a message with a MonitorListData payload.
 */
package com.torremex.emp.model;

/**
 * 环境监测数据返回。
 */
public class MonitorListModel {

    public int code;
    public MonitorListData data;
    public String msg;

}
