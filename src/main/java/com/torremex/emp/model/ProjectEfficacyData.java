/*
 * Groups two ProjectEfficacy lists, a ZjRanking String and one ProjectEfficacyDutys summary.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectEfficacyData {
    public List<ProjectEfficacy> jlList;
    public String ZjRanking;
    public List<ProjectEfficacy> zjList;
    public ProjectEfficacyDutys dutys;
}
