/*
 * Four count fields, all held as Strings.
 */
package com.torremex.emp.model;

public class ProjectTodayEfficacy {
    public String zlcnt;
    public String aqcnt;
    public String wmcnt;
    public String attendCnt;
}
