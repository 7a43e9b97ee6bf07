package com.torremex.emp.model;

/**
 * Archive completion per task book. Ratios are Strings and may carry leading spaces, as in "
 * 20.00", so trim before parsing.
 */
public class FileWarning {

    /**
     * proPayRatio :  20.00
     * proTenderRatio :  40.00
     * contractCode : 1
     * areaFlag : 1
     * proMaintentRatio :  0.00
     * unitType : 3
     * projectName : web5666博士
     * proAcceptanceRatio :  20.00
     * proFinalaccountRatio :  20.00
     * typeFlag : 0
     * bookName : 任务书名称低低低
     * totalRatio :  100.00
     */

    public String proPayRatio;
    public String proTenderRatio;
    public String bookId; // 任务书id
    public String bookUUID; // 任务书UUID
    public String bookName; // 任务书名
    public String unitType; // 任务书type
    public String unitTypeStr;
    public String contractCode;
    public String areaFlag;
    public String areaFlagStr;
    public String proMaintentRatio;
    public String principalName; //  项目负责人名
    public String projectName; // 项目名
    public String proAcceptanceRatio;
    public String proFinalaccountRatio;
    public String typeFlag;
    public String typeFlagStr;
    /**
     * Total ratio is supplied as given, not computed from the stage ratios.
     */
    public String totalRatio;//总完成率

    public String createByName;
    public String contractId;
    public String contractName;
    public String proBuildingRatio; // 2	在建阶段
    public String proTaskBookRatio; // 3	任务书
    public String proTransitionphaseRatio; // 4	过渡期
}
