/*
 * Pairs one ProjectInfo with a list of ProjectModule entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectModuleListData {
    public ProjectInfo project;
    public List<ProjectModule> proProgressModuleList;
}
