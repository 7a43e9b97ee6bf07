/*
 * Holds one inspection record as public String fields: location, type, priority, reporter,
 * handler, picture URLs, description, status, flags and audit data.
 */
package com.torremex.emp.model;

/**
 * 巡检详情
 */
public class InspectionEntity {

    public String id;
    public String projectId;
    public String dutyId;
    public String happenDate;
    public String locationDesc;
    public String type;
    public String priority;
    public String problemType;
    public String reportName;
    public String reportDate;
    public String reportBy;
    public String presentHandler;
    /**
     * Held as one String; this class does no splitting or validation of its contents.
     */
    public String picUrls;
    public String descs;
    public String status;
    public String remarks;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String apprFlag;
    public String readFlag;
}
