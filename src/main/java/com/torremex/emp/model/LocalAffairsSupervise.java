/*
 * Holds one supervision item with its report, process, rectification and reply details. All of
 * them are public String fields, and the class has no logic.
 */
package com.torremex.emp.model;

/**
 * 局部事务监督。
 */
public class LocalAffairsSupervise {

    public String createDate;

    /**
     * These single-user fields sit beside the plural processUserIds and processUserNames Strings;
     * this class does not define how several users fit into one String.
     */
    public String processUserId;
    public String processUserName;

    public String processUserIds;
    public String processUserNames;

    public String statusStr;
    public String reportUserName;
    public String createBy;
    public String updateBy;

    public String id;
    public String type;
    public String rectifyCnt;
    public String messageType;
    public String descrip;
    public String remark;
    public String status;
    public String processId;
    public String processType;
    public String processStatus;
    public String tabFlag;
    public String replyDate;
    public String title;
    public String reportDate;
    public String reportUser;
    public String processDate;
    public String rectifyOpinion;
    public String rectifyFile;
    public String delFlag;
    public String updateDate;
    public String picUrl;
}
