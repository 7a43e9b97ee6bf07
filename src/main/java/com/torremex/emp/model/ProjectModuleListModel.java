/*
 * Pairs code and msg with a ProjectModuleListData payload.
 */
package com.torremex.emp.model;

public class ProjectModuleListModel {
    public int code;
    public ProjectModuleListData data;
    public String msg;
}
