/*
 * Pairs code and msg with one ProjectTodayEfficacy.
 */
package com.torremex.emp.model;

public class ProjectTodayEfficacyModel {
    public int code;
    public ProjectTodayEfficacy data;
    public String msg;
}
