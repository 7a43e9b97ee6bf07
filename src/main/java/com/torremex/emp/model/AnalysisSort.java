package com.torremex.emp.model;

/**
 * A ranking row; numeric values such as attendance days ("1.1") are kept as strings.
 */
public class AnalysisSort {


    /**
     * size : string
     * supervisorUserName : string
     * sort : 0
     * attendScore : 5
     * managerName : string
     * shouldAttendDays : 1.1
     * actualAttendDays : 8
     */

    public String size;
    public String supervisorUserName;
    public String sort;
    public String attendScore;
    public String managerName;
    public String shouldAttendDays;
    public String actualAttendDays;

}
