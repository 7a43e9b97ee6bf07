/*
 * Combines an integer code and a message with a DefenseStatisticsData list holder.
 */
package com.torremex.emp.model;

public class DefenseStatisticsModel {

    public int code;
    public DefenseStatisticsData data;
    public String msg;

}
