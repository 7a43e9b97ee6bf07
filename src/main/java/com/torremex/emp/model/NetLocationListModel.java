/*
 * Works like NetLocationAreaListModel, except that data starts as an empty list rather than null.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取地址通行。
 */
public class NetLocationListModel {

    public int code;
    public String msg;
    public List<NetLocation> data = new ArrayList<>();
}
