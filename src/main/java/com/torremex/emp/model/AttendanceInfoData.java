package com.torremex.emp.model;

import java.util.List;

/**
 * Attendance rows split into three separate lists: managerAttend, majordomoAttend and
 * workerAttend.
 */
public class AttendanceInfoData {

    public List<AttendanceInfoList> managerAttend;
    public List<AttendanceInfoList> majordomoAttend;
    public List<AttendanceInfoList> workerAttend;
}
