/*
 * Holds a list of ProjectProgress entries under projectProgressList.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectProgressListData {
    public List<ProjectProgress> projectProgressList;
}
