/*
 * Pairs an int code and a msg String with a NoticeListPageData payload.
 */
package com.torremex.emp.model;

public class NoticeListPageModel {
    public int code;
    public NoticeListPageData data;
    public String msg;
}
