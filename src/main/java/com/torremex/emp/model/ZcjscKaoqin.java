/*
 * Plain public-field holder pairing each of the four punch times with its status code, all as
 * strings.
 */
package com.torremex.emp.model;

/**
 * A manager's punches of one day: morning and afternoon in and out times, each with its status code.
 */
public class ZcjscKaoqin {
    public String amIn;
    public String amOut;
    public String pmIn;
    public String pmOut;
    public String amInCode;
    public String amOutCode;
    public String pmInCode;
    public String pmOutCode;
}
