/*
 * Response envelope holding a code, a message and one page of safety records.
 */
package com.torremex.emp.model;

// 安全监管分页
public class SafeManageListPageModel {

    public int code;
    public String msg;
    public SafeManageListPageData data;
}
