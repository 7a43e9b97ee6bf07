/*
 * Summary row that repeats DefenseInfo's identity fields and bodyTemperature, but has no check
 * time, checker or remark.
 */
package com.torremex.emp.model;

/**
 * 疫情防控统计
 */

public class DefenseStatistics {

    public String id;
    public String idCard;
    public String phone;
    public String projectId;
    public String name;
    public String projectName;
    public String className;
    public String bodyTemperature;

}
