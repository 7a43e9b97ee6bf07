/*
 * Holds only a list of DefenseStatistics rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class DefenseStatisticsData {

    public List<DefenseStatistics> list;
}
