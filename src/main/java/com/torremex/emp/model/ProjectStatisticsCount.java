/*
 * Per-name statistics row in which all counts, the four numbered status fields included, are
 * Strings that need parsing before they can be summed.
 */
package com.torremex.emp.model;

public class ProjectStatisticsCount {

    public String typeFlag;
    public String areaFlag;
    public String name;
    public String status1;
    public String status2;
    public String status3;
    public String status4;
    public String yclCnt;
    public String wclCnt;
    public String lineCnt;
    public String onCnt;
}
