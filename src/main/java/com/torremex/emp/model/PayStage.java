/*
 * Six String fields with no logic; each stays null until assigned.
 */
package com.torremex.emp.model;

public class PayStage {
    public String first;
    public String progress;
    public String quality;
    public String finall;
    public String otherFile;
    public String advanceCharge;
}
