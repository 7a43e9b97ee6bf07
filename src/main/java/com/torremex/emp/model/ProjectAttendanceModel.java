/*
 * Pairs code and msg with a data List of ProjectAttendance rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectAttendanceModel {
    public int code;
    public List<ProjectAttendance> data;
    public String msg;
}
