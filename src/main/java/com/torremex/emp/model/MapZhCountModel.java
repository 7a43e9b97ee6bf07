/*
 * Pairs an integer code and a message with a MapZhCountData payload.
 */
package com.torremex.emp.model;

public class MapZhCountModel {


    public int code;
    public String msg;
    public MapZhCountData data;
}
