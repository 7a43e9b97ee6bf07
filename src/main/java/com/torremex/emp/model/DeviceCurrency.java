package com.torremex.emp.model;

/**
 * 设备 存储  考勤机，升降机，喷淋设备
 */

public class DeviceCurrency {

    /**
     * id :
     * type : 1
     * deviceIp : 0
     * updateDate : 2018-07-13 10:38:00
     * deviceSn : 123
     * deviceName : 123
     * createDate : 2018-07-13 10:38:00
     */

    public String id;  // 主键
    public String projectId; // 项目id
    public String projectName;  // 项目名称
    /**
     * type covers gates only (0 or 1); deviceType is the separate device kind code.
     */
    public String type; // 门闸类型 0,门禁 1,屏闸
    public String deviceType; // 设备类型(默认1) 1-XX考勤机 2-官方考勤机 3-75寸智能大屏
    public String deviceSn; // 设备sn号
    public String deviceName; // 设备名称
    public String deviceIp; // 设备ip
    /**
     * Soft delete: "1" marks a removed device that is still returned.
     */
    public String delFlag; // 删除标志 0正常，1删除'
    public String createBy;
    public String createDate; // '创建时间',
    public String updateBy;
    public String updateDate; // '更新日期',
}
