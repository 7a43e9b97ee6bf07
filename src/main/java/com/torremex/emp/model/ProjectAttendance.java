/*
 * Per-person row in which every field, the counts and cqDay included, is a String.
 */
package com.torremex.emp.model;

public class ProjectAttendance {

    public String id;
    public String lineCnt;
    public String zzCnt;
    public String lzCnt;
    public String name;
    public String teamName;
    public String teamType;
    public String cqDay;
}
