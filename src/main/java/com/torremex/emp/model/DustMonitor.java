package com.torremex.emp.model;

/**
 * One dust sensor reading. The example keys above (nongduPMtwo, PMten) do not match these field
 * names; the fields below are what gets mapped.
 */
public class DustMonitor {


    /**
     * id :
     * type : 1
     * deviceId : 0
     * projectId : 2
     * nongduPMtwo : 1
     * PMten : 1
     * temperature : 23
     * updateDate : 2018-07-07 00:00:00
     * deviceSn : 1003199003301
     * humidity : 55.6
     * unOneThree : 1
     * deviceName : xxxxxxxxxx
     * createDate : 2018-06-30 14:54:40
     * windDirection : 1
     * windSpeed : 1
     * noise : 1
     */

    public String id;
    public String type; //  区分项目或者在线
    public String projectId;//项目id
    public String projectName;//项目名字
    /**
     * PM readings are text; parse them before comparing to limits.
     */
    public String fineParticulateMatter;//PM2.5数值
    public String respirableParticles;//PM10数值
    public String temperature;//温度
    public String updateDate;//更新时间
    public String deviceSn;//sn号
    public String humidity;//湿度
    public String deviceName;
    public String createDate;
    /**
     * Wind direction, speed and noise arrive as raw strings without units here.
     */
    public String windDirection;//风向
    public String windSpeed;//风速
    public String noise;//噪音
    public String createBy;
    public String updateBy;
    public String delFlag;

}
