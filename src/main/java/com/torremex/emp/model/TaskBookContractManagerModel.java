/*
 * Response envelope: a code, a message and the contract manager record list.
 */
package com.torremex.emp.model;

public class TaskBookContractManagerModel {
    public int code;
    public String msg;
    public TaskBookContractManagerData data;
}
