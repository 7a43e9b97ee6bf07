/*
 * Pairs an integer code and a message with a LocalAffairsSuperviseStatics payload.
 */
package com.torremex.emp.model;

/**
 * 局部事务监督统计返回。
 */
public class LocalAffairsSuperviseStaticsModel {


    public int code;
    public String msg;
    public LocalAffairsSuperviseStatics data;
}
