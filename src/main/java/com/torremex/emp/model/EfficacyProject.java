/*
 * Flat record of one project's efficacy scores, attendance figures, rankings and descriptive
 * texts, every value held as a String, so numeric comparisons need parsing first.
 */
package com.torremex.emp.model;

public class EfficacyProject {

    public String id;
    public String entId;
    public String typeFlag;
    public String areaFlag;
    public String createDate;
    /**
     * The overall score is a String; comparing scores as text ranks "9.5" above "85.0".
     */
    public String zongHeXiaoNengScore;
    public String chargeUserId;
    public String chargeUserName;
    public String supervisorUserId;
    public String supervisorUserName;
    public String managerName;
    public String managerId;
    public String managerPhone;
    public String supervisorUser;
    public String manager;
    public String supervisorPhone;
    /**
     * attendStartDate and attendEndDate sit alongside statStartDate and statEndDate as separate
     * ranges; nothing here ties the two together.
     */
    public String attendStartDate;
    public String attendEndDate;
    public String attendScore;
    public String managerAttendScore;
    public String supervisorAttendScore;
    public String managerAverageAttendScore;
    public String supervisorAverageAttendScore;
    /**
     * JLwenming, JLanquan and JLzhiliang are three separate score strings with capitalised names,
     * and are not combined in this class.
     */
    public String JLwenming;
    public String JLanquan;
    public String JLzhiliang;
    public String buildFlag;
    public String name;
    public String stopDate;
    public String statStartDate;
    public String statEndDate;
    public String statStartAndEndDays;
    /**
     * Planned and actual attendance day counts, both Strings; any ratio between them must be
     * parsed and computed by the caller.
     */
    public String shouldAttendDays;
    public String actualAttendDays;
    public String projectStatusStr;
    /**
     * ManageSort, JLSort and supervisorSort are separate rank strings, so "10" orders before "2"
     * unless they are parsed.
     */
    public String ManageSort;
    public String JLSort;
    public String supervisorSort;
    public String zjDescriptive;
    public String zhDescriptive;
    public String jlDescriptive;
    public String lzDescriptive;
    public String day;
    public String areaStr;
    public String typeStr;
    public String lvZhiXiaoNengScore;
    public String sort;
    public String projectManagerId;
    /**
     * These manager-specific day counts are kept apart from shouldAttendDays and actualAttendDays
     * above.
     */
    public String ManageShouldAttendDays;
    public String ManageActualAttendDays;
    public String weekAverageAttendRatio;
    public String projectLength;
    public String UpNum;

}
