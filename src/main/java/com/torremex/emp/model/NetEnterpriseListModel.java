/*
 * Pairs an integer code and a message with a list of NetEnterprise entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class NetEnterpriseListModel {
    public int code;
    public List<NetEnterprise> data;
    public String msg;
}
