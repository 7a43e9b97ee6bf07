package com.torremex.emp.model;

public class EzCamera {

    /**
     * id : 1
     * state : 0
     * projectId : 2
     * remarks : noremarks
     * deviceId : itisadevicetest
     * channelNo : 1
     * vcode : itisalovecode
     * sn : heldeyicamera
     * name : dysadas
     * createBy :
     * createDate : 2018-05-21 08:17:16
     * updateBy :
     * updateDate : 2018-05-22 17:05:53
     * delFlag : 0
     */

    public String id;
    /**
     * state and channelNo are ints, so absent values read as 0.
     */
    public int state;
    public String projectId;
    public String remarks;
    public String deviceId;
    public int channelNo;
    public String vcode;
    public String sn;
    public String name;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    /**
     * type 0 or 1 selects the camera kind.
     */
    public int type; // 0dahua   1heldeye
}
