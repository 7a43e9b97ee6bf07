/*
 * Pairs an integer code and a message with a MapDeviceData payload.
 */
package com.torremex.emp.model;

public class MapDeviceModel {


    public int code;
    public String msg;
    public MapDeviceData data;
}
