/*
 * Pairs a userName string with a list of DayKaoqin records.
 */
package com.torremex.emp.model;

import java.util.List;

public class DayKaoqinListData {

    public String userName;
    public List<DayKaoqin> attendList;
}
