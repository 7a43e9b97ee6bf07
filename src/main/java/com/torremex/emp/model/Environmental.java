package com.torremex.emp.model;

/**
 * Environment reading. The example keys above differ from these field names; the field names below
 * are what gets mapped.
 */
public class Environmental {
    /**
     * id : 201807160342960002
     * type : 1
     * deviceId : 0
     * projectId : 2
     * nongduPMtwo : 0
     * PMten : 0
     * temperature : 30
     * updateDate : 2018-07-16 19:26:56
     * deviceSn : heiheihei
     * humidity : 55
     * unOneThree : 0
     * deviceName : heldsangjia
     * createDate : 2018-07-16 19:26:56
     * windDirection : 48
     * windSpeed : 0.24
     * noise : 48
     */

    public String id;
    public String type;
    public String projectId;
    public String projectName;
    /**
     * PM2.5 and PM10 values are kept as text.
     */
    public String fineParticulateMatter;// 2.5
    public String respirableParticles;//10
    public String temperature;
    public String updateDate;
    public String deviceSn;
    public String humidity;
    public String deviceName;
    public String createDate;
    public String windDirection;
    public String windSpeed;
    public String noise;  //噪音
    public String updateBy;
    public String createBy;
    public String delFlag;

}
