/*
 * Pairs an integer code and a message string with one HealthRegister record.
 */
package com.torremex.emp.model;

public class HealthRegisterModel {


    public int code;
    public HealthRegister data;
    public String msg;

}
