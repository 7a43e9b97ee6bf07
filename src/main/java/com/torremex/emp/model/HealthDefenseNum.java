/*
 * Three counts kept as Strings: all, not normal and today.
 */
package com.torremex.emp.model;

public class HealthDefenseNum {

    public String allNum;
    public String notNormalNum;
    public String todayNum;
}
