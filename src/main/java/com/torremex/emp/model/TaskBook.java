package com.torremex.emp.model;

/**
 * Task book record; every field is a String, including nullable amounts and dates.
 */
public class TaskBook {

    /** id : 1
     projectId : 13b437cf53754cedac89968829591811
     typeFlag : 0
     downDate : null
     bookName :
     bookId :
     contractNum :
     designUnit :
     projectUnit :
     defenceUnit :
     observationUnit :
     taskLocation :
     taskInfo :
     taskRemark :
     otherFile : h
     taskDutyOfficer :
     taskFinishTime :
     taskInvestmentAmount : null
     checkOtherFile :
     estimate :
     buildHeadName :
     buildHeadPhone :
     bureauHeadName :
     bureauHeadPhone :
     createBy :
     createDate : null
     updateBy : 8018891
     updateDate : 2021-01-13 14:59:55
     remarks :
     delFlag : 0
     */

    public String id;
    public String projectId;
    public String typeFlag;
    public String downDate;
    public String bookName;
    public String bookId;
    /**
     * bookUrl is not in the sample JSON and may be absent.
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
    /**
     * Kept as a String because the server may send null instead of a number.
     */
    public String taskInvestmentAmount;
    public String checkOtherFile;
    public String estimate;
    public String buildHeadName;
    public String buildHeadPhone;
    public String bureauHeadName;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String remarks;
    public String delFlag;
    /**
     * Not in the sample above; null when omitted.
     */
    public String areaFlag;

}
