/*
 * Response envelope holding a code, a message and task books wrapped in TaskBookData.
 */
package com.torremex.emp.model;

public class TaskBookModel {

    public int code;
    public String msg;
    public TaskBookData data;
}
