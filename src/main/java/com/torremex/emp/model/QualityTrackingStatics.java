/*
 * Per-day row: day is a String and the six counters are ints that default to 0.
 */
package com.torremex.emp.model;

public class QualityTrackingStatics {
    public String day;
    public int cnt;
    public int jcs;
    public int ycq;
    public int wkq;
    public int zgs;
    public int ykq;
}
