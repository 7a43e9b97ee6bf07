/*
 * One matched user with group, user and worker ids, extra info and a score string.
 */
package com.torremex.emp.model;

public class BaiduSearchUser {

    public String group_id;
    public String user_id;
    public String user_info;
    public String score;
    public String worker_id;
}
