/*
 * Single progress entry in which every field, progress and planProgress included, is a String, so
 * comparisons need parsing first.
 */
package com.torremex.emp.model;

public class ProjectProgress {
    public String describe;
    public String lastPlanProgress;
    public String lastProgress;
    public String progress;
    public String planProgress;
    public String procDetailId;
    public String createUserName;
    public String createDate;
    public String id;
    public String createBy;
    public String picUrl;
    public String fileUrl;
    public String moduleId;
}
