/*
 * Departure record of six Strings, quitDate included, with no parsing.
 */
package com.torremex.emp.model;

public class QuitInfo {
    public String id;
    public String name;
    public String jobName;
    public String idCard;
    public String quitDate;
    public String workerTypeName;
}
