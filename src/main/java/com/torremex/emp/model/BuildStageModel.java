/*
 * Response envelope with a code, a message and one BuildStage record. The sample has no auditor,
 * otherFile, checkOther or other keys, so those fields keep their null default, and any screen
 * that reads them must allow for null.
 */
package com.torremex.emp.model;

public class BuildStageModel {

    /**
     * code : 0
     * msg : 操作成功
     * data : {"id":"string","contractId":"201911150005","contractTime":"至少12个半月","contractStartDate":"1987-02-16","contractEndDate":"2002-01-28","amountAppr":"15,16","buildPermit":"14","schedulePlan":"18","nodePlan":"19","nextPlan":"20","transfer":"21,22","deliver":"22","operation":"28","mapReport":"21,22","inspection":"22","remake":"28","notice":"21,22","punish":"22","wagePay":"28","contactLetter":"20","startDate":"2002-01-28","monthProgress":"29","checkTransfer":"1","checkDeliver":"2","checkOperation":"","checkMapReport":"2","checkInspection":"2","checkRemake":"1","checkNotice":"1","checkPunish":"","checkWagePay":"","checkContactLetter":"","checkAmountAppr":"","checkBuildPermit":""}
     */

    public int code;
    public String msg;
    public BuildStage data;

}
