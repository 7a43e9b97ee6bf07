package com.torremex.emp.model;

/**
 * Pre-stage task book. The first field sits at the end of the doc comment line.
 */
public class TaskBookStageBook {


    /**
     * id : 2
     * projectId : 5b238cb8315341d88b7e879804ed6f9f
     * typeFlag : 0
     * downDate : 2020-09-08
     * bookName :
     * bookId : 20B89999
     * contractNum : 2020-000001
     * designUnit :
     * projectUnit :
     * defenceUnit :
     * observationUnit :
     * taskLocation :
     * taskInfo :
     * taskRemark : 不存在
     * otherFile : 尽快发货
     * taskDutyOfficer :
     * taskFinishTime : null
     * taskInvestmentAmount : 12
     * checkOtherFile :
     * estimate :
     * buildHeadName :
     * buildHeadPhone :
     * bureauHeadName :
     * bureauHeadPhone :
     * createBy : 8018891
     * createDate : 2020-09-08 14:06:59
     * updateBy : 8018891
     * updateDate : 2020-09-09 01:11:49
     * remarks :
     * delFlag : 0
     * contractId : 123456
     */ public String id;
    public String projectId;
    public String typeFlag;
    public String downDate;
    public String bookName;
    public String bookId;
    /**
     * Not in the sample and may stay null.
     */
    public String bookUrl;
    public String contractNum;
    public String designUnit;
    public String projectUnit;
    public String defenceUnit;
    public String observationUnit;
    public String taskLocation;
    public String taskInfo;
    public String taskRemark;
    public String otherFile;
    public String taskDutyOfficer;
    public String taskFinishTime;
    public String taskInvestmentAmount;
    public String checkOtherFile;
    public String buildHeadName;
    public String buildHeadPhone;
    public String bureauHeadName;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String remarks;
    public String delFlag;
    /**
     * Present in the sample with a value, unlike the TaskBook model.
     */
    public String contractId;
    public String entId;
    public String other;
    public String taskAddress;
    public String areaFlag;
}
