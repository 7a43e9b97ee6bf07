/*
 * Module record holding its own ProjectProgress entries in proProgressList; ProjectModuleListData
 * carries a list of these next to a ProjectInfo.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectModule {
    public String delFlag;
    public String endDate;
    public String name;
    public String id;
    public String dayPercent;
    /**
     * Null until assigned, unlike ProjectNode.childList, which starts empty.
     */
    public List<ProjectProgress> proProgressList;
    public String createBy;
    public String createDate;
    public String startDate;
    public String updateBy;
    public String updateDate;
    public String projectId;
}
