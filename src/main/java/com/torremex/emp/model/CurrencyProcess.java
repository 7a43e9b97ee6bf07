/*
 * Describes one step of a process, with every field stored as a String, including the order and
 * status codes.
 */
package com.torremex.emp.model;

public class CurrencyProcess {

    public String id;
    public String reportDate;
    public String processUserName;
    public String processUser;
    public String processDate;
    public String apprStatus;   // 状态:0发起人,1审批中,2已批复,3已拒绝
    public String processDesc;
    public String endFlag;
    public String picUrl;
    /**
     * sort is a String, so ordering by it is lexical unless it is parsed first: "10" sorts before
     * "9".
     */
    public String sort;
    public String processStatus;
    public String proSuperviseId;
    public String remark;

}
