/*
 * Holds one message's text, title, type, path, read flag and identifiers, all as Strings.
 */
package com.torremex.emp.model;

/**
 * 首页消息。
 */
public class IndexMessage {

    public String createDate;
    public String msg;
    public String groupId;
    public String path;
    public String readFlag;
    public String id;
    public String title;
    public String type;
}
