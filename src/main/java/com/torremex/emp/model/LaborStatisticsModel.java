/*
 * Pairs an integer code and a message with one LaborStatisticsData payload.
 */
package com.torremex.emp.model;

/**
 * 劳务统计返回。
 */
public class LaborStatisticsModel {


    public int code;
    public String msg;
    public LaborStatisticsData data;
}
