/*
 * Plain public-field holder in which data is a bare list, one ZcjscKaoqinListData per manager.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * Envelope whose data is the rows of the managers' attendance table.
 */
public class ZcjscKaoqinListModel {
    public int code;
    public List<ZcjscKaoqinListData> data;
    public String msg;
}
