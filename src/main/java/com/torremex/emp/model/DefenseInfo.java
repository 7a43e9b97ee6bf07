/*
 * One check record; bodyTemperature is a String, so comparing it as text ranks "38.1" below "9.0"
 * unless it is parsed first.
 */
package com.torremex.emp.model;

/**
 * 疫情防控检测信息
 */

public class DefenseInfo {

    public String id;

    public String idCard;

    public String phone;

    public String projectId;

    public String checkTime;

    public String bodyTemperature;

    public String checkMan;

    public String remark;

    public String name;

    public String projectName;

    public String bodyState;

    public String className;
}
