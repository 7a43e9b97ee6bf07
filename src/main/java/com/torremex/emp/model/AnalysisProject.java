/*
 * Project record used by the analysis views. It holds identifiers, unit and user ids, location,
 * status and audit fields, all as strings. Dates arrive as preformatted text, not date types, so
 * comparing them needs parsing first. It also carries extension flags, many counts kept as text,
 * and two nested lists of EnvironmentIndicate and TowerCraneIndicate entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class AnalysisProject {


    /**
     * id : 5fca4c719c0345f8a5c2761fdb9b39f3
     * bookId : 
     * taskBookId : ef4ac6fca7a94a7498aad71151ce2d44
     * name : 玫瑰园小区造价项目1#
     * startDate : 2019年11月02日
     * endDate : 2019年11月09日
     * price : 0.00
     * projectUnit : 0.00
     * supervisorUnit : 90b65fb966a34211b0e670a846dcbf67
     * supervisorUser : 61f772696a7249c089a755c718338061
     * checkUnit : 
     * status : 1
     * createBy : 7192508598924492acdd75fcb555bab2
     * createDate : 2019年11月02日
     * updateBy : 61f772696a7249c089a755c718338061
     * updateDate : 2019年11月06日
     * delFlag : 0
     * entId : 4d08572921174671b49c2d45c0ad758e
     * photoPath : 11,13,14,15
     * platformName : 201911020017
     * locationName : 哈哈哈哈哈哈哈哈
     * locationId : 香港路小区
     * gpsPoint : string
     * createByUserName : 测试6号
     * updateByUserName : 正式二号
     * delFlagName : 正常
     */

    public String id;
    public String bookId;
    public String taskBookId;
    public String name;
    public String startDate;
    public String endDate;
    /**
     * Kept as text such as "0.00"; parse it before doing arithmetic.
     */
    public String price;
    public String projectUnit;
    public String supervisorUnit;
    public String supervisorUser;
    public String supervisorPhone;
    public String checkUnit;
    public String address;
    public String status;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
    public String entId;
    /**
     * The sample value "11,13,14,15" is comma-separated, so split it to get the separate entries.
     */
    public String photoPath;
    public String platformName;
    public String locationName;
    public String locationId;
    public String gpsPoint;
    /*其他*/
    public String areas;
    public String projectType;
    public String jlwm;
    public String jlaq;
    public String manager;
    public String managerPhone;
    /**
     * A plain string here, unlike the list-typed field of the same name in AnalysisMember.
     */
    public String userStatics;
    public String descrip;
    /*扩展字段*/
    public String areaFlag;
    public String typeFlag;
    public String buildFlag;
    public String chargeUser; //负责人ID
    public String chargeUserName; //负责人名称
    public String followUnit;
    public String adminLoginId;
    public String adminUsername;
    public String investType; //投资性质
    public String packType; // 类别

    public String zdjCnt;

    /**
     * 扬尘
     */
    public List<EnvironmentIndicate> dustList;

    /**
     * 塔吊
     */
    public List<TowerCraneIndicate> towerList;

    /**
     * Like zdjCnt and the other Cnt fields, this holds a count as text, so convert it before
     * summing or comparing.
     */
    public String sgdwCnt;

    public String zrs;

    public String attendRange;

    /**
     * 文明施工
     */
    public String civilizedFlag;

    /**
     * 是否标杆工地
     */
    public String greatFlag;

    public String lineCn;

    public String lineCnt;

    public String jldwCnt;

    public String sjdwCnt;

    public String gzsjCnt;

    public String teamType;
    public String ptsJson;

    public String workerLineCnt;
    public String xmzl;
    public String xmwm;
    public String jlzl;

    public String contractNo;

    public String xmaq;
}
