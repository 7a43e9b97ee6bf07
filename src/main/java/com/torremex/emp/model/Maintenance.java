/*
 * Holds three String values, returnVisit, monthCheck and otherFile, each null until set.
 */
package com.torremex.emp.model;

/**
 * 维护资料。
 */
public class Maintenance {


    public String returnVisit;
    public String monthCheck;
    public String otherFile;
}
