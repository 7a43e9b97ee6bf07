/*
 * Pairs an integer code and a message with a list of NetLocation rows.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 获取地址通行。
 */
public class NetLocationAreaListModel {

    public int code;
    public String msg;
    public List<NetLocation> data;
}
