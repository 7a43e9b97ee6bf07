/*
 * Stores latitude and longitude as Strings, so any numeric use needs parsing first.
 */
package com.torremex.emp.model;

/**
 * gps范围坐标。
 */
public class KqRangePoint {

    public String lat;
    public String lng;
}
