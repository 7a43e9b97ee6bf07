/*
 * Per-person row used in both lists of ProjectEfficacyData; every field is a String, so scores,
 * rankings and sort values need parsing before any numeric comparison.
 */
package com.torremex.emp.model;

public class ProjectEfficacy {

    /**
     * id : 人员id
     * actualAttendDays : 实际出勤天数
     * shouldAttendDays : 应出勤天数
     * attendScore : 考勤得分
     * attendanceDays : 出勤率
     * ranking : 排名
     */

    public String id;
    public String actualAttendDays;
    public String shouldAttendDays;
    public String attendScore;
    public String attendanceDays;
    public String score;
    public String managerId;
    public String formual;
    public String ranking;
    public String size;
    /**
     * Compared as a String this orders lexically, so "10" comes before "9".
     */
    public String sort;
    public String managerName;
    public String supervisorUserName;
    public String supervisorUserId;
    public String projectId;
    public String projectManagerId;
    public String chargeUserId;
    public String projectManager;
    public String zjDescriptive;
    public String jlDescriptive;
    /**
     * Separate from actualAttendDays; both fields exist and are set independently.
     */
    public String actualAttendanceDays;
}
