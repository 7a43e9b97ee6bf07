/*
 * Describes one camera as public fields: identifiers, names, audit fields, a channel number, an IP
 * address, a type code and a project id.
 */
package com.torremex.emp.model;

public class HkCamera {

    public String id;
    public String deviceId;
    public String createDate;
    public String updateDate;
    public String delFlag;
    public String remarks;
    public String createBy;
    public String updateBy;
    public String name;
    public int chanl;
    public String ip;
    public int type;
    public String projectId;
}
