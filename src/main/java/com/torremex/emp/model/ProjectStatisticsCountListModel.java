/*
 * Pairs code and msg with a data List of ProjectStatisticsCount rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectStatisticsCountListModel {
    public int code;
    public List<ProjectStatisticsCount> data;
    public String msg;
}
