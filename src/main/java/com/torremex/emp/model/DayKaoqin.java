/*
 * One attendance record with every field stored as a String, including clocktime, so time
 * comparisons need parsing by the caller.
 */
package com.torremex.emp.model;

public class DayKaoqin {

    public String id;
    public String projectId;
    public String sn;
    public String clocktime;
    public String collect;  // 采集方式
    public String source; // 数据来源
    public String photoname;
    public String photoPath;

    public String machineType;
    public String state;

    public String idcard;

    public String projectName;
    public String locationName;

}
