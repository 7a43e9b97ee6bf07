/*
 * Single-String record; ProjectDetail keeps a list of these in its areaRule field.
 */
package com.torremex.emp.model;

public class ProjectAreaRule {
    public String areaRule;

}
