/*
 * Response envelope: a code, a message and one tower monitor's detailed readings.
 */
package com.torremex.emp.model;

public class TowerMonitorDetailModel {

    public int code;
    public String msg;
    public TowerMonitorDetail data;


}
