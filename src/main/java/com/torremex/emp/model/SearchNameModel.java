/*
 * Response envelope: a code, a message and the people matched by name.
 */
package com.torremex.emp.model;

import java.util.List;

public class SearchNameModel {
    public int code;
    public String msg;
    public List<SearchNameEntity> data;
}
