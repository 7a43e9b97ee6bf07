/*
 * Summary figures in which every field is a String, so counts, scores and rankings need parsing
 * before arithmetic.
 */
package com.torremex.emp.model;

public class ProjectEfficacyDutys {
    public String score;
    public String ranking;
    public String qualityNum;
    public String allefficiency;
    public String zhDescriptive;
    public String actualCount;
    public String efficiency;
    public String wmNum;
    public String projectNum;
    /**
     * The statistics-prefixed fields are separate values kept beside the plain counts wmNum,
     * qualityNum and securityNum.
     */
    public String statisticsWenmin;
    public String projectId;
    public String statisticsQualityNum;
    public String statisticsSecurityNum;
    public String lzDescriptive;
    public String securityNum;

}
