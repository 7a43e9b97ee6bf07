/*
 * One spray device record: ids, project, presence flag, serial number, IP, name and type.
 */
package com.torremex.emp.model;

public class Spray {

    public String id;
    public String projectId;
    public String projectName;
    public String haveFlag;
    public String deviceSn;
    public String deviceIp;
    public String deviceName;
    public String type;
}
