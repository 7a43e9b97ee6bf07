/*
 * Combines an integer code and a message with a ContractStatusData that holds the entries.
 */
package com.torremex.emp.model;

public class ContractStatusModel {

    public int code;
    public ContractStatusData data;
    public String msg;
}
