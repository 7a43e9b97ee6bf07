/*
 * Holds eight int counters, including a total, each defaulting to zero.
 */
package com.torremex.emp.model;

public class LocalAffairsCount {


    public int total;
    public int dqr;
    public int ycl;
    public int clz;
    public int dzg;
    public int wtg;
    public int wcl;
    public int ywc;
}
