/*
 * Response envelope: a code, a message and all contracts wrapped in TaskContractAllData.
 */
package com.torremex.emp.model;

public class TaskContractAllModel {
    public int code;
    public String msg;
    public TaskContractAllData data;
}
