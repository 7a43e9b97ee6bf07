/*
 * Pairs code and msg with a ProjectProgressListData payload.
 */
package com.torremex.emp.model;

public class ProjectProgressListModel {
    public int code;
    public ProjectProgressListData data;
    public String msg;
}
