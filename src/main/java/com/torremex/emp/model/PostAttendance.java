/*
 * Entry of four String fields; ClockNum keeps its capitalised spelling.
 */
package com.torremex.emp.model;

public class PostAttendance {

    public String state;
    public String inAttend;
    public String ClockNum;
    public String outAttend;
}
