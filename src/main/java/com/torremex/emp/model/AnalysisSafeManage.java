package com.torremex.emp.model;

import java.util.List;

/**
 * A project's safety status with separate count lists for the two unit groups.
 */
public class AnalysisSafeManage {


    /**
     * id : string
     * projectName : string
     * gpsPoint : string
     * status : 0
     * jldw : [{"status":"string","cnt":7},{"status":"string","cnt":7}]
     * sgdw : [{"status":"string","cnt":7},{"status":"string","cnt":7}]
     */

    public String id;
    public String projectName;
    public String gpsPoint;
    public String status;
    public List<AnalysisCount> jldw;
    public List<AnalysisCount> sgdw;

}
