/*
 * Worker summary holding an identity card, an id, a name, a job name and a worker type name.
 */
package com.torremex.emp.model;

public class AttendanceTotal {

    public String idCard;
    public String id;
    public String name;
    public String jobName;
    public String workerTypeName;
}
