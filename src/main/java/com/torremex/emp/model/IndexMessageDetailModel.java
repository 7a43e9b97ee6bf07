/*
 * Pairs an integer code and a message string with a single IndexMessage.
 */
package com.torremex.emp.model;

/**
 * 首页消息详情返回。
 */
public class IndexMessageDetailModel {

    public int code;
    public String msg;
    public IndexMessage data;
}
