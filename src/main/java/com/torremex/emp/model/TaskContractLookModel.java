/*
 * Response envelope holding a code, a message and a single task contract.
 */
package com.torremex.emp.model;

public class TaskContractLookModel {

    public int code;
    public String msg;
    public TaskContract data;
}
