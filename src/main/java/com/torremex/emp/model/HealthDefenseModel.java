/*
 * Wraps one HealthDefenseData together with an integer code and a message.
 */
package com.torremex.emp.model;

public class HealthDefenseModel {

    public int code;
    public HealthDefenseData data;
    public String msg;
}
