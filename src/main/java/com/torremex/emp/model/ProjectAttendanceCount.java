/*
 * Four count fields held as Strings rather than numbers.
 */
package com.torremex.emp.model;

public class ProjectAttendanceCount {

    public String onlineCnt;
    public String cqCnt;
    public String zzCnt;
    public String lzCnt;

}
