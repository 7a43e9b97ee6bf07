/*
 * Pairs code and msg with one ProjectAttendanceCount.
 */
package com.torremex.emp.model;

public class ProjectAttendanceCountModel {
    public int code;
    public ProjectAttendanceCount data;
    public String msg;
}
