/*
 * Uses resultflag and result in place of the code and data fields the other wrappers use.
 */
package com.torremex.emp.model;

public class ProjectEfficacyModel {
    public String msg;
    public String resultflag;
    public ProjectEfficacyData result;
}
