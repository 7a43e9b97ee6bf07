/*
 * Response envelope whose data groups attendance rows by type, each AttendanceInfo holding a
 * label, an integer count and its rows. In the sample, a group reports count 3 but lists two rows,
 * so count comes from the server and is not computed from the list length.
 */
package com.torremex.emp.model;

import java.util.List;

public class AttendanceInfoModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : [{"type":"项目经理","count":3,"attend":[{"name":"0-1#","sort":"0","workerId":"cb01e2f695dd4a27b1b9793d78f14158","workerName":"0-1#","projectId":"22","projectName":"22","className":"22","attendDays":"22","joinDate":"22","ratio":"100","attendRatio":"100"},{"name":"0-1#","sort":"0","workerId":"cb01e2f695dd4a27b1b9793d78f14158","workerName":"0-1#","projectId":"22","projectName":"22","className":"22","attendDays":"22","joinDate":"22","ratio":"100","attendRatio":"100"}]}]
     */

    public int code;
    public String msg;
    public List<AttendanceInfo> data;

}
