/*
 * Pairs an integer code and a message with an IndexMessagePageListData payload.
 */
package com.torremex.emp.model;

/**
 * 首页消息。
 */
public class IndexMessagePageListModel {


    public int code;
    public String msg;
    public IndexMessagePageListData data;
}
