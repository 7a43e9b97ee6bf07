/*
 * Pairs code and msg with a PostAttendanceData payload.
 */
package com.torremex.emp.model;

public class PostAttendanceModel {
    public int code;
    public PostAttendanceData data;
    public String msg;
}
