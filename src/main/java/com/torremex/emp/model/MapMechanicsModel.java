/*
 * Pairs an integer code and a message with a MapMechanicsData payload.
 */
package com.torremex.emp.model;

public class MapMechanicsModel {

    public int code;
    public String msg;
    public MapMechanicsData data;

}
