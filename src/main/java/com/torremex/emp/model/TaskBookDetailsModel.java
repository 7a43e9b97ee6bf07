/*
 * Response envelope holding a code, a message and a single task book record.
 */
package com.torremex.emp.model;

public class TaskBookDetailsModel {

    public int code;
    public String msg;
    public TaskBook data;
}
