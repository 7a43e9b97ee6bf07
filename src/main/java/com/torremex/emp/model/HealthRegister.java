/*
 * Holds one health registration record as public String fields: the person, contact, location,
 * trip and state details, plus record identifiers and audit fields. It has no methods or checks.
 */
package com.torremex.emp.model;

/**
 * 疫情防控-健康登记
 */
public class HealthRegister {

    public String name;
    public String idCard;
    public String phone;
    public String className;
    public String checkName;
    public String stayDate;
    /**
     * Flag and date fields such as this one are plain Strings, so no value set or date format is
     * enforced here.
     */
    public String stayWuHanFlag;
    public String liveAreaDetailDangerFlag;
    public String passWuHanFlag;
    public String touchDangerPeopleFlag;
    public String remark;
    public String id;
    public String entId;
    public String projectId;
    public String bodyState;
    public String tripCondition;
    public String familyState;
    public String joinParty;
    public String otherState;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String workMode;
    public String delFlag;
    public String villageNamePhone;
    public String liveAreaDetail;
    public String backDate;
    public String deptName;
    public String projectName;
    public String bodyStateStr;
}
