/*
 * Pairs an int code, which defaults to 0, and a msg String with a NewProjectProgressListPageData
 * payload.
 */
package com.torremex.emp.model;

public class NewProjectProgressListPageModel {
    public int code;
    public NewProjectProgressListPageData data;
    public String msg;
}
