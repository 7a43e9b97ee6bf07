package com.torremex.emp.model;

import java.util.List;

/**
 * Response envelope with a code, a message and a list of AnalysisSafeManage entries. In the
 * sample, each entry carries two lists of status and count pairs, named jldw and sgdw.
 */
public class AnalysisSafeManageListModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : [{"id":"string","projectName":"string","gpsPoint":"string","status":"0","jldw":[{"status":"string","cnt":7},{"status":"string","cnt":7}],"sgdw":[{"status":"string","cnt":7},{"status":"string","cnt":7}]},{"id":"string","projectName":"string","gpsPoint":"string","status":"0","jldw":[{"status":"string","cnt":7},{"status":"string","cnt":7}],"sgdw":[{"status":"string","cnt":7},{"status":"string","cnt":7}]}]
     */

    public int code;
    public String msg;
    public List<AnalysisSafeManage> data;

}
