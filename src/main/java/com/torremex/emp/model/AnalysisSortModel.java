package com.torremex.emp.model;

import java.util.List;

/**
 * Response envelope with a code, a message and a list of AnalysisSort rows; in the sample, numeric
 * values such as attendance days arrive as strings like "1.1".
 */
public class AnalysisSortModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : [{"size":"string","supervisorUserName":"string","sort":"0","attendScore":"5","managerName":"string","shouldAttendDays":"1.1","actualAttendDays":"8"},{"size":"string","supervisorUserName":"string","sort":"0","attendScore":"5","managerName":"string","shouldAttendDays":"1.1","actualAttendDays":"8"}]
     */

    public int code;
    public String msg;
    public List<AnalysisSort> data;

}
