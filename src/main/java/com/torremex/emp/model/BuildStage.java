/*
 * Construction-stage record with contract details, many document fields and a check field for each
 * document. Document values can list several comma-separated entries, while check values in the
 * sample are "1", "2" or empty. Unlike AnalysisProject, its dates arrive as ISO-style text. Three
 * groups of auditor name, phone and department follow.
 */
package com.torremex.emp.model;

public class BuildStage {
    /**
     * id : string
     * contractId : 201911150005
     * contractTime : 至少12个半月
     * contractStartDate : 1987-02-16
     * contractEndDate : 2002-01-28
     * amountAppr : 15,16
     * buildPermit : 14
     * schedulePlan : 18
     * nodePlan : 19
     * nextPlan : 20
     * transfer : 21,22
     * deliver : 22
     * operation : 28
     * mapReport : 21,22
     * inspection : 22
     * remake : 28
     * notice : 21,22
     * punish : 22
     * wagePay : 28
     * contactLetter : 20
     * startDate : 2002-01-28
     * monthProgress : 29
     * checkTransfer : 1
     * checkDeliver : 2
     * checkOperation :
     * checkMapReport : 2
     * checkInspection : 2
     * checkRemake : 1
     * checkNotice : 1
     * checkPunish :
     * checkWagePay :
     * checkContactLetter :
     * checkAmountAppr :
     * checkBuildPermit :
     */

    public String id;
    public String contractId;
    public String contractTime;
    public String contractStartDate;
    public String contractEndDate;
    /**
     * Like the other document fields, this can hold several entries, for example "15,16"; split on
     * commas before use.
     */
    public String amountAppr;
    public String buildPermit;
    public String schedulePlan;
    public String nodePlan;
    public String nextPlan;
    public String transfer;
    public String deliver;
    public String operation;
    public String mapReport;
    public String inspection;
    public String remake;
    public String notice;
    public String punish;
    public String wagePay;
    public String contactLetter;
    public String startDate;
    public String monthProgress;
    /**
     * Each check field pairs with the document field of the same suffix, such as transfer here;
     * code that reads it must handle empty strings as well as "1" and "2".
     */
    public String checkTransfer;
    public String checkDeliver;
    public String checkOperation;
    public String checkMapReport;
    public String checkInspection;
    public String checkRemake;
    public String checkNotice;
    public String checkPunish;
    public String checkWagePay;
    public String checkContactLetter;
    public String checkAmountAppr;
    public String checkBuildPermit;
    /**
     * Auditors come in three groups, first, last and head, each with a name, a phone and a
     * department.
     */
    public String auditorFirstHeadName;
    public String auditorFirstHeadPhone;
    public String auditorFirstDeptName;
    public String auditorLastHeadName;
    public String auditorLastHeadPhone;
    public String auditorLastDeptName;
    public String auditorHeadName;
    public String auditorHeadPhone;
    public String auditorDeptName;
    public String otherFile;              //其他文件
    public String checkOther;               //其他文件状态
    public String other;
}
