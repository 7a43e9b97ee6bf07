/*
 * One attendance row linking a worker to a project; days, join date and ratios are all text, such
 * as "100".
 */
package com.torremex.emp.model;

public class AttendanceInfoList {


    public String name;
    public String sort;
    public String workerId;
    public String workerName;
    public String projectId;
    public String projectName;
    public String className;
    public String attendDays;
    public String joinDate;
    public String ratio;
    public String attendRatio;
}
