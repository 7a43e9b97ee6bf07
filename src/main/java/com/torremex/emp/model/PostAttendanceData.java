/*
 * Pairs a PhotoPath String with a list of PostAttendance entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class PostAttendanceData {

    public String PhotoPath;
    public List<PostAttendance> list;
}
