/*
 * Combines an integer code and a message with one DayKaoqinListData payload.
 */
package com.torremex.emp.model;

public class DayKaoqinListModel {

    public int code;
    public DayKaoqinListData data;
    public String msg;

}
