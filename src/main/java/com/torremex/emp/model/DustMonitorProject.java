package com.torremex.emp.model;

/**
 * 扬尘监控
 */

public class DustMonitorProject {


    /**
     * id :
     * entId : 0
     * typeFlag : 0
     * areaFlag : 0
     * chargeUser : 0
     * manager : 0
     * supervisorUnit : 0
     * supervisorUser : 0
     * supervisorPhone : 0
     * projectType : 2
     * startDate : 2018-07-16 14:59:15
     * address : 0
     * gpsPoint : 0-0
     * status : 1
     * descrip : meizhogn
     * photoPath : group1/M00/00/80/rBGeh1tPdBOAI-4MAAA_vCo6rfA469.jpg
     * price : 1
     * createDate : 2018-07-11 15:20:46
     * locationId : 0
     * endDate : 2018-07-26 00:00:00
     * adminUsername : 0
     * buildFlag : 1
     * name : 测试项目
     * projectUnit : 0
     */

    public String id;
    /**
     * Marked fields use codes whose meaning is not given here.
     */
    public String entId;// *
    public String typeFlag;// *
    public String areaFlag; // *
    public String chargeUser; // 项目负责人
    public String manager; // 总监
    public String managerPhone; // 总监电话
    public String  supervisorUnit; // 监理单位
    public String  supervisorUser; // '安全监理工程师'
    public String supervisorPhone;
    public String projectType; // 项目类型
    public String startDate; // 开始时间
    public String address; // 项目详细地址
    /**
     * Coordinates are joined by "-", e.g. "0-0". Negative values would make splitting on "-"
     * ambiguous.
     */
    public String gpsPoint; // 经纬度 xx-xx
    /**
     * Negative codes mean closed states (-1 abandoned, -2 finished, -3 split); 1 and 2 are active.
     */
    public String status; // 建设状态:-1废弃 -2完结 -3拆分 1筹建 2在建
    public String descrip; // 备注
    public String photoPath; // 项目照片
    public String price;
    public String createDate; // 创建时间

    public String locationId;

    public String endDate; // 结束时间
    public String adminUsername;
    public String adminLoginId;
    public String attendRange;
    public String platformName;
    /**
     * buildFlag differs from status. "4" means completed, and DataMonitor uses it to hide
     * projects.
     */
    public String buildFlag; // 建设标识:0未开工 1已开工 2已停工 3已复工 4已完工
    public String name; // 项目名字
    public String projectUnit; // 建设单位

    public String jldwCnt; // 物业
    public String xmzl; // 质量
    public String xmaq;// 安全
    public String xmwm;// 文明
    /**
     * dustList and towerList hold counts as Strings, despite their names.
     */
    public String dustList; //总扬尘数
    public String gzsjCnt; // 工作时间
    public String towerList;// 塔吊数
    public String packType; // 项目服务包
    public String investType;// 投资类型
    public String taskBookId;// 任务书id
    public String ptsJson;
    public String jlaq; // 安全
    public String jlwm;// 文明
    public String jlzl;// 质量
    public String checkUnit; // 验收单位
    public String civilizedFlag; // 文明施工标识:0否 1是
    /**
     * Comma-separated area list; split it before checking membership.
     */
    public String areas; // 管辖区域，逗号分割'
    public String contractNo;
    public String greatFlag; // 平安工地:1是
    public String followUnit; // 跟踪单位
    public String createBy; // '创建人',
    public String updateBy; // '修改人',
    public String updateDate; // '更新日期',
    /**
     * Three-state flag: "2" means under review, not deleted.
     */
    public String delFlag; // '删除标志 (0:正常;1:删除;2:审核;)',
    public String zrs; // 总人数
    public String lineCnt; // 线路数
    public String workerLineCnt;
    public String locationName; // 工作地点
    public String zdjCnt; // 閘机
    public String sjdwCnt; // 设计单位
    public String sgdwCnt; // 施工单位
}
