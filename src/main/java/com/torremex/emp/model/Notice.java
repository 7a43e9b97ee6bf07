/*
 * Plain public-field notice record in which every field, readFlag and the date fields included, is
 * a String that callers compare or parse themselves.
 */
package com.torremex.emp.model;

public class Notice {
    public String id;
    public String msgType;
    public String path;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String projectIds;
    public String deptIds;
    public String title;
    public String msg;
    public String readFlag;
}
