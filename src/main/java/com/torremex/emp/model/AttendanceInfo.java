package com.torremex.emp.model;

import java.util.List;

/**
 * Attendance group made of a type label, an integer count and its rows.
 */
public class AttendanceInfo {

    public String type;
    public int count;
    public List<AttendanceInfoList> attend;
}
