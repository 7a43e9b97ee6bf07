/*
 * Holds several labour counts as Strings, plus a list of QualityTrackingStatics entries under
 * attendStatics.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 劳务统计数据。
 */
public class LaborStatisticsData {


    public String managerCnt;
    public String lineCnt;
    public String attendCnt;
    public String collectMonthCnt;
    public String collectCnt;
    public List<QualityTrackingStatics> attendStatics;
}
