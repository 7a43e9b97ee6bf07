/*
 * Step record used in ProjectProgressData.processDetailList; every field is a String, so sort,
 * amounts and dates compare as text unless parsed.
 */
package com.torremex.emp.model;

public class ProjectProgressProcess {
    public String actType;
    public String completeAmount;
    public String allShouldPay;
    public String apprAttachment;
    public String apprDate;
    public String apprStatus;
    public String apprName;
    public String apprPhoto;
    public String apprReason;
    public String apprUser;
    public String classId;
    public String endFlag;
    public String id;
    public String projectId;
    public String processStatus;
    public String reportDate;
    public String shouldPay;
    /**
     * As text, "10" orders before "2"; parse this before sorting steps.
     */
    public String sort;
    public String supportingMaterial;
    public String workBaseId;
}
