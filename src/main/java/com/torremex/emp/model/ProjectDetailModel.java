/*
 * Pairs code and msg with a single ProjectDetail.
 */
package com.torremex.emp.model;

public class ProjectDetailModel {
    public int code;
    public ProjectDetail data;
    public String msg;
}
