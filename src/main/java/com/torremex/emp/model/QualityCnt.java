/*
 * Ten int counters with no logic; each defaults to 0 until assigned.
 */
package com.torremex.emp.model;

public class QualityCnt {
    public int xmzlcnt1;
    public int jlzlcnt1;
    public int xmwmcnt2;
    public int jlwmcnt2;
    public int xmaqcnt2;
    public int jlaqcnt2;
    public int cnt5;
    public int cnt4;
    public int cnt6;
    public int cnt7;
}
