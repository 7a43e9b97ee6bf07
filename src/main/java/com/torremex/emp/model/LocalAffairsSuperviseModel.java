/*
 * Pairs an integer code and a message with a LocalAffairsSuperviseData payload.
 */
package com.torremex.emp.model;

public class LocalAffairsSuperviseModel {


    public int code;
    public String msg;
    public LocalAffairsSuperviseData data;

}
