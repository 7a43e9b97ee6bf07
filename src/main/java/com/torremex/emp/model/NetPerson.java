/*
 * Holds one worker's identity, contact, job, team, bank number and GPS text, all as Strings with
 * no checks.
 */
package com.torremex.emp.model;

/**
 * 网络人员信息
 */
public class NetPerson {


    public String jobName;
    public String workerId;
    public String idcard;
    public String gpsPoint;
    public String id;
    public String userId;
    public String workerName;
    public String workerTypeName;
    public String bankNo;
    public String workerType;
    public String teamType;
    public String phone;
    public String name;
    public String teamOrJob;
}
