/*
 * Pairs an integer code and a message with a list of Incumbency rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class IncumbencyModel {

    public int code;
    public String msg;
    public List<Incumbency> data;


}
