/*
 * Holds one enterprise's figures: total and sort are ints that default to 0, while every other
 * field, the counts included, is a String.
 */
package com.torremex.emp.model;

public class PlatformIndexEfficacy {
    public String entId;
    public String projectCount;
    public int total;
    public int sort;
    /**
     * Each Formula field pairs by prefix with the matching Score field declared further down.
     */
    public String projectManageZongHeScoreFormula;
    public String jiShuXunChaScoreFormula;
    public String proVisaScoreFormula;
    public String chargeUserZongHeScoreFormula;
    public String backTotalCount;
    public String overtimeHasTotalCount;
    public String overtimeNotTotalCount;
    public String projectManageZongHeScore;
    public String jiShuXunChaScore;
    public String proVisaScore;
    public String chargeUserZongHeScore;
}
