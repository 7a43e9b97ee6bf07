/*
 * Wraps one ContractManager together with an integer code and a message string.
 */
package com.torremex.emp.model;

public class ContractManagerModel {

    public int code;
    public ContractManager data;
    public String msg;
}
