/*
 * Pairs an integer code and a message with one LocalAffairsCount payload.
 */
package com.torremex.emp.model;

/**
 * 事务统计返回。
 */
public class LocalAffairs {


    public int code;
    public String msg;
    public LocalAffairsCount data;
}
