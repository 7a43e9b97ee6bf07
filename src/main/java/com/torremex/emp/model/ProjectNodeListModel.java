/*
 * Pairs code and msg with a data List of ProjectNode entries, each of which may nest children.
 */
package com.torremex.emp.model;

import java.util.List;

/*-----------------------我的项目--------------------------*/
public class ProjectNodeListModel {
    public int code;
    public List<ProjectNode> data;
    public String msg;
}
