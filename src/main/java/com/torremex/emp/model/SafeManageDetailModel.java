/*
 * Response envelope: a code, a message and the detail data for one safety record.
 */
package com.torremex.emp.model;

// 安全监管管理详情
public class SafeManageDetailModel {

    public int code;
    public String msg;
    public SafeManageDetailData data;
}
