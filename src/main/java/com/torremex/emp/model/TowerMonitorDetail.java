package com.torremex.emp.model;

/**
 * Tower monitor detail. Readings are strings and may be null or carry a '%'.
 */
public class TowerMonitorDetail {


    /**
     * id : 0dad20be2ec449938101adf801c1e366
     * deviceId : 3323serial #
     * deviceSn : 3323
     * deviceType : 塔吊测试2
     * name : LBB测试2
     * radius : 2.4
     * angle : 3.2
     * hight : 5.5
     * fengsupercent : 50%
     * lijupercent : 50%
     * windspeed : 18
     * loadweightr : null
     * direction : 50
     * status : 1
     * reason : 故障提醒
     * remarks :
     * createBy : null
     * createDate : 2020-11-24 22:33:40
     * updateBy : 0000001
     * updateDate : 2020-11-29 11:20:00
     * delFlag : 0
     * statusStr :
     * fall : 1.9
     */

    public String id;
    public String deviceId;
    public String deviceSn;
    public String deviceType;
    public String name;
    public String radius;
    public String angle;
    public String hight;
    /**
     * Includes a percent sign, for example "50%", so strip it before parsing.
     */
    public String fengsupercent;
    public String lijupercent;
    public String windspeed;
    /**
     * May be null in the response.
     */
    public String loadweightr;
    public String direction;
    public String reason;
    public String remarks;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    /**
     * Sample status has no field here; only statusStr is bound.
     */
    public String statusStr;
    public String fall;
    public String projectId;
}
