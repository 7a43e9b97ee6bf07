/*
 * Pairs an integer code and a message with a list of IssueEntity items.
 */
package com.torremex.emp.model;

import java.util.List;

public class IssueModel {

    public int code;
    public String msg;
    public List<IssueEntity> data;

}
