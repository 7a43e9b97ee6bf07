/*
 * Describes one earthwork approval request: fill project timing, the build, construct and
 * supervisor departments with their contacts, quantities and approver details, all stored as
 * Strings.
 */
package com.torremex.emp.model;

/**
 * 土方资料审批
 */

public class EarthWorkApproval {

    public String id;
    public String createBy;
    public String createDate; // 发起时间
    public String remark;
    public String fillProject;
    public String fillStartTime;
    public String fillEndTime;
    public String fillBuildDept;
    public String fillBuildName;
    public String fillBuildPhone;
    public String fillConstructDept;
    public String fillConstructName;
    public String fillConstructPhone;
    public String fillSupervisorDept;
    public String fillSupervisorName;
    public String fillSupervisorPhone;
    public String fillNum;
    public String fillQuantity;
    public String reportUser;
    public String reportDate;
    /**
     * status holds the raw code and statusStr holds separate text; nothing in this class keeps the
     * two in sync.
     */
    public String status; // 审批状态
    public String statusStr;
    public String sort;
    public String count;
    public String dropInfo;
    /**
     * canGoOn is a String rather than a boolean, so callers compare it as text.
     */
    public String canGoOn;
    public String delFlag;
    public String updateBy;
    public String updateDate;

    /**
     * The singular and plural approver fields are independent; neither is derived from the other
     * here.
     */
    public String processUserId;  // 审批人的id
    public String processUserIds;  // 审批人的id
    public String processUserName;  // 审批人的名字
    public String processUserNames;  // 审批人的名字
    public String messageType;
    public String createByName;

}
