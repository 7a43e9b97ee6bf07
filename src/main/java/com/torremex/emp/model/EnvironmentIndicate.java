/*
 * Holds an id, an int status, a project id and a device serial string.
 */
package com.torremex.emp.model;

public class EnvironmentIndicate {

    public String id;
    public int status;
    public String projectId;
    public String deviceSn;
}
