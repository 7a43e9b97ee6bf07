/*
 * Pairs code and msg with one ProjectInfo.
 */
package com.torremex.emp.model;

public class ProjectInfoModel {
    public int code;
    public ProjectInfo data;
    public String msg;
}
