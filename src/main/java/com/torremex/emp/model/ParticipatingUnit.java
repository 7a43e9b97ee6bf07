/*
 * Flat record of an enterprise with only String fields and no behaviour, so status, delFlag and
 * endDate stay text and any checks or parsing fall to callers.
 */
package com.torremex.emp.model;

public class ParticipatingUnit {
    public String id;
    public String enterpriseName;
    public String creditCode;
    public String enterpriseType;
    public String platformType;
    public String platformName;
    public String legalPerson;
    public String adminName;
    public String adminAccount;
    public String adminPassword;
    public String onlySign;
    public String endDate;
    public String overviewTitle;
    public String realNameTitle;
    public String logo;
    public String businessLicenseImage;
    public String businessLicense;
    public String createBy;
    public String createDate;
    /**
     * A single String, unlike the List fields used in classes such as ProjectNode.
     */
    public String projectList;
    public String updateBy;
    public String updateDate;
    /**
     * Spelled as declared; callers must reference this exact name.
     */
    public String reamker;
    public String status;
    public String delFlag;

}
