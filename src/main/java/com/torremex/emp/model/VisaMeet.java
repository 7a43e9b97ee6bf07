package com.torremex.emp.model;

/**
 * Visa meeting record. Numbers such as count and subtotal are strings.
 */
public class VisaMeet {

    /**
     * id : 64beaafa154a410aacfa4b68501be57a
     * projectName : 华东分部
     * reportUserId : 0000001
     * reportUserName : 超级总工
     * reportDate : 2021-04-04 00:00:00
     * smsFlag : 0
     * processUserIds : 782912282
     * processUserNames :
     * contractName : 会务部安徽2
     * count : 500.0
     * subtotal : 500
     * backCount : 450.0
     * backReason : 测试回退1
     * changeReason : 方案变更
     * costAdd : 增加成本
     * costReduce : 减少成本
     * shangHuiType : 2
     * sort : 10
     * finallyMeetingTime : 2021-04-06 00:00:00
     * nextIsMeetingFlag : 0
     * meetingAttachmentPath :
     * attachmentPath :
     * meetingPlace : --空--
     * createDate : 2021-04-06 10:14:45
     * status : 8
     * statusStr :
     * remark :
     * createBy : 530463
     * updateBy : 530463
     * updateDate : 2021-04-07 10:13:15
     * delFlag : 0
     */

    public String id;
    public String projectName;
    public String reportUserId;
    public String reportUserName;
    public String reportDate;
    public String smsFlag;
    public String processUserIds;
    public String processUserNames;
    public String contractName;
    /**
     * Decimal text such as "500.0".
     */
    public String count;
    public String subtotal;
    public String backCount;
    /**
     * Not in the sample; the sample's backReason has no field here.
     */
    public String canGoOn;
    public String changeReason;
    public String costAdd;
    public String costReduce;
    public String shangHuiType;
    public String sort;
    public String finallyMeetingTime;
    public String nextIsMeetingFlag;
    public String meetingAttachmentPath;
    public String attachmentPath;
    public String meetingPlace;
    public String createDate;
    public String status;
    public String statusStr;
    public String remark;
    public String createBy;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    /**
     * These singular fields are separate from the plural processUserIds and processUserNames
     * above.
     */
    public String processUserId;
    public String processUserName;
    public String changedProjectName;
    public String createByName;
    public String projectDept;
}
