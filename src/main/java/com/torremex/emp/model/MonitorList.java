/*
 * Holds one environmental reading row: particle, noise, temperature, humidity and wind values,
 * most with a matching warning field, plus device, project and audit data.
 */
package com.torremex.emp.model;

/**
 * 环境监测数据。
 */
public class MonitorList {

    public String projectName;
    public String deviceSn;
    /**
     * Readings and warnings are Strings, so a numeric comparison needs parsing by the caller.
     */
    public String respirableParticles;
    public String noise;
    public String temperature;
    public String createDate;
    public String updateBy;
    public String delFlag;
    public String updateDate;
    public String id;
    public String humidityWarning;
    public String type;
    public String noiseWarning;
    public String temperatureWarning;
    public String createBy;
    public String respirableParticlesWarning;
    public String fineParticulateMatterWarning;
    public String deviceName;
    public String fineParticulateMatter;
    public String projectId;
    public String humidity;
    public String ip;
    public String windSpeed;
    public String windSpeedWarning;
    public String windDirection;

}
