/*
 * Pairs an integer code and a message with one Maintenance payload.
 */
package com.torremex.emp.model;

/**
 * 维护资料返回。
 */
public class MaintenanceModel {


    public int code;
    public String msg;
    public Maintenance data;
}
