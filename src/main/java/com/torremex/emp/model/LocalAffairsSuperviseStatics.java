/*
 * Holds four counters as Strings, unlike the int fields in LocalAffairsCount.
 */
package com.torremex.emp.model;

/**
 * 局部事务监督统计。
 */
public class LocalAffairsSuperviseStatics {

    public String clz;
    public String dzg;
    public String wcl;
    public String ycl;
}
