/*
 * Describes one monitoring device: identity, project, and connection details such as IP, login,
 * password and two ports, plus audit fields.
 */
package com.torremex.emp.model;

/**
 * 监控设备。
 */
public class MonitorDevice {

    public String id;
    public String name;
    public String type;
    public String projectId;
    public String cdWriter;
    public String serialNumber;
    public String deviceLogin;
    public String devicePassword;
    /**
     * Ports are ints that default to zero, so an unset port cannot be told apart from port 0.
     */
    public int devicePcPort;
    public int deviceMovePort;
    public String deviceIp;
    public String openPlatform;
    public String remaker;
    public String createDate;
    public String updateDate;
    public String delFlag;
    public String createBy;
    public String updateBy;
    public String projectName;
    public String verificationCode;
}
