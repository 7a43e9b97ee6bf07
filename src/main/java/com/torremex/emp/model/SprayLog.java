package com.torremex.emp.model;

/**
 * One spray control event. sprayFlag is "Y" or "N" in the sample.
 */
public class SprayLog {
    /**
     * createDate : 2021-03-10 08:58:23
     * userName :
     * sprayFlag : Y
     * userId : 471897327
     * opFlag : 手动控制
     */

    public String createDate;
    public String userName;
    public String sprayFlag;
    public String userId;
    public String opFlag;
}
