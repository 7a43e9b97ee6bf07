/*
 * Plain public-field holder; attendList carries the per-day ZcjscKaoqin entries for the row's
 * user.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * A manager's row of the attendance table: who, the job, and the punches of each day.
 */
public class ZcjscKaoqinListData {
    public String userId;
    public String userName;
    public String jobName;
    public List<ZcjscKaoqin> attendList;
}
