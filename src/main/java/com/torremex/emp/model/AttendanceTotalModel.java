/*
 * Response envelope with a code, a message and one AttendanceTotalData payload.
 */
package com.torremex.emp.model;

public class AttendanceTotalModel {

    public int code;
    public String msg;
    public AttendanceTotalData data;
}
