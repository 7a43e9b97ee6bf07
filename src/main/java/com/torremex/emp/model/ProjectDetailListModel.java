/*
 * Pairs code and msg with a data List of ProjectDetail records.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectDetailListModel {
    public int code;
    public List<ProjectDetail> data;
    public String msg;
}
