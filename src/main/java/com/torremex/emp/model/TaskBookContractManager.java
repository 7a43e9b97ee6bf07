package com.torremex.emp.model;

/**
 * Contract managed under a task book. Amounts, progress and durations arrive as strings like
 * "220.00" and must be parsed by the caller.
 */
public class TaskBookContractManager {

    /** id : 296e02713ab549098a71e3a6dad8602f
     taskId : 87ef649c9fb841fb9659be5c0a97c907
     contractId : 13b437cf53754cedac89968829591811
     bookId : 6a1d379d8e3d46c795ac14cc2383adaf
     fromBook : 0
     typeFlag : 1
     projectCode : 2222
     projectSerialNum : 运输部_计划3
     principalName : 产权
     principalPhone : 222
     operateUnit : 国网2017年{$QR|5.110.463}浙江省舟山市岱山县人民医院医用和医技设备配置（二）
     selectDept : {"operateUnit":"国网2017年{$QR|5.110.463}浙江省舟山市岱山县人民医院医用和医技设备配置（二）","operateUnitId":"f5c87518062a4c4f8435a47d5328aab4","operateUser":"","operateUserId":"8018891","p":"660.0","pIds":"84,72,2,1","pNames":"国家电网有限公司,国网浙江省电力有限公司,国网浙江省电力有限公司,国网浙江省电力有限公司","pnId":"11212","tennyId":"11214"}
     tenderName : 浙江省舟山市岱山县人民医院医用和
     tenderType : 公开
     wordTrade : 高压配电与控制设备
     tenderId :
     tenderNum : --物资
     materialStringInfo : 产品编号1
     taskInvestmentAmount : 220.00
     startDate : 2021-01-20
     contractTime : 30
     progress : 11.00
     monthCheck :
     completed :
     extendTime :
     completedFile :
     surplusTime :
     advanceCharge :
     firstAccountinfo :
     finalAccountinfo :
     finall : 2021-01-08
     otherFile :
     general :
     conproArchive :
     areaFlag : 0
     contractMoney : 220.0
     contLocation : 1
     contractStartDate : 2021-01-13
     contractEndDate : 2021-02-02
     createBy :
     createDate : 2021-01-13 18:18:12
     updateBy :
     updateDate : 2021-01-13 18:18:14
     createById : 8018891
     remarks :
     */

    public String id;
    public String taskId;
    public String contractId;
    public String bookId;
    public String fromBook;
    public String typeFlag;
    public String projectCode;
    public String projectSerialNum;
    public String principalName;
    public String principalPhone;
    public String operateUnit;
    /**
     * Holds the nested JSON object as raw text, so read it with a second JSON parse.
     */
    public String selectDept;
    public String tenderName;
    public String tenderType;
    public String wordTrade;
    public String materialStringInfo;
    public String taskInvestmentAmount;
    public String startDate;
    /**
     * A bare count with no unit given. In the sample, 30 matches the days from 2021-01-13 to
     * 2021-02-02 minus one.
     */
    public String contractTime;
    /**
     * Percentage as a string, for example "11.00".
     */
    public String progress;
    public String monthCheck;
    public String completed;
    public String extendTime;
    public String completedFile;
    public String surplusTime;
    public String advanceCharge;
    /**
     * Attachment fields use the "id:filename" form when set.
     */
    public String firstAccountinfo;
    public String finalAccountinfo;
    public String finall;
    public String otherFile;
    public String general;
    public String conproArchive;
    public String areaFlag;
    public String contractMoney;
    public String contLocation;
    public String contractStartDate;
    public String contractEndDate;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String createById;
    public String remarks;
    /**
     * Not in the sample JSON; null when the server omits it.
     */
    public String informationPercent;
    public String name;
}
