/*
 * Pairs an integer code and a message with a LocalAffairsSuperviseDetailData payload.
 */
package com.torremex.emp.model;

/**
 * 局部事务监督详情返回。
 */
public class LocalAffairsSuperviseDetailModel {

    public int code;
    public String msg;
    public LocalAffairsSuperviseDetailData data;
}
