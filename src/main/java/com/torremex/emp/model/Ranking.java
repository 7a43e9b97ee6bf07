/*
 * Row that reuses many field names from ProjectEfficacy, ProjectEfficacyScore and
 * PlatformIndexEfficacy; sort is the only int, defaulting to 0, and every other field is a String.
 */
package com.torremex.emp.model;

public class Ranking {
    public String anQuan;
    public String rate;
    public String managerId;
    public String dayAverageRatio;
    public String jlwm;
    public String supervisorUserName;
    public String chargeUserId;
    public String shouldAttendDays;
    public String upNum;
    public String proVisaScore;
    public String chargeUserName;
    public String jiShuXunChaScore;
    public String zhiLiang;
    public String jlaq;
    public String fraction;
    public String weekAverageAttendRatio;
    public String attendScore;
    public String managerAverageAttendScore;
    public String chargeUserZongHeScore;
    public String zongHeXiaoNengScore;
    public String projectManageZongHeScore;
    public String managerName;
    public String jlzl;
    public String actualAttendDays;
    public String id;
    public String supervisorUserId;
    public String size;
    public String lvZhiXiaoNengScore;
    public String name;
    public String supervisorAverageAttendScore;
    /**
     * Compares numerically, unlike the String scores and rankings around it, so rows can be
     * ordered by this field without parsing.
     */
    public int sort;
    public String wenMing;
}
