/*
 * Holds on, warn and off counts as ints that default to zero.
 */
package com.torremex.emp.model;

public class MapZhCount {

    public int onCnt;
    public int warnCnt;
    public int offCnt;
}
