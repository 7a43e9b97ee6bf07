/*
 * Pairs an int count with a day string, one tally per instance.
 */
package com.torremex.emp.model;

public class HealthDefenseStat {

    public int count;
    public String day;//2018-07-11
}
