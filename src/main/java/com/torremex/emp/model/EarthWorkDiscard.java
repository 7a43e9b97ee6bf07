/*
 * Mirrors the fill fields of EarthWorkApproval for dropped earth: time, project, start and end,
 * amount and three departments, all stored as Strings.
 */
package com.torremex.emp.model;

/**
 * 土方资料转弃
 */

public class EarthWorkDiscard {

    public String dropTime;
    public String dropProject;
    public String dropStartTime;
    public String dropEndTime;
    public String dropNum;
    public String dropBuildDept;
    public String dropConstructDept;
    public String dropSupervisorDept;
}
