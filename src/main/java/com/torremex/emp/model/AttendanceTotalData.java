/*
 * Wraps the list of AttendanceTotal summaries under the workerList key.
 */
package com.torremex.emp.model;

import java.util.List;

public class AttendanceTotalData {

    public List<AttendanceTotal> workerList;
}
