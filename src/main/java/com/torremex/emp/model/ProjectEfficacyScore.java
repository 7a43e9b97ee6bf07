/*
 * Score record where sort is an int defaulting to 0 and all other fields are Strings.
 */
package com.torremex.emp.model;

public class ProjectEfficacyScore {

    public String zongHeXiaoNengScore;
    public String lvZhiXiaoNengScore;
    public String id;
    public String name;
    public String size;
    public String supervisorAverageAttendScore;
    public int sort;
    public String managerAverageAttendScore;
}
