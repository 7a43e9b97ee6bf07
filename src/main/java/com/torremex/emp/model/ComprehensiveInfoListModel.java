/*
 * Pairs an integer code and a message with a list of ComprehensiveInfo entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class ComprehensiveInfoListModel {

    public int code;
    public List<ComprehensiveInfo> data;
    public String msg;

}
