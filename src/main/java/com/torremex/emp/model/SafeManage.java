package com.torremex.emp.model;

/**
 * Safety supervision record. Every field is a String, so numeric-looking flags and dates such as
 * happenDate or readFlag must be parsed by the caller.
 */
public class SafeManage {

    /** id : 1
     projectId : 00f652c854204bd8a4904eda0f3d96d7
     projectName :
     locationDesc : 11
     floor :
     classify :
     descs : 22
     type : 孔口防护和临边防护
     readFlag : 1
     apprFlag :
     dutyId : 901796556
     dutyName : 0000001
     priority : 紧急
     status : 整改
     happenDate : 2020-09-16
     createBy : 0000001
     createDate : 2020-09-16 09:06:33
     presentHandler :
     picUrls :
     problemType : 1
     problemTypeValue :
     processId : 26c9bfc65c7748b1b5d9923e47524445
     reportDate : 2020-09-16 09:06:00
     reportBy : 9047234
     reportName : 超级总工
     delFlag : 0
     updateBy : 9047234
     updateDate : 2020-12-23 10:01:30
     remarks :
     */

    public String id;
    public String projectId;
    public String projectName;
    public String locationDesc;
    public String floor;
    public String classify;
    public String descs;
    public String type;
    public String readFlag;
    public String apprFlag;
    public String dutyId;
    public String dutyName;
    public String priority;
    public String status;
    public String happenDate;
    public String createBy;
    public String createDate;
    public String presentHandler;
    /**
     * Holds the raw string as sent; any splitting into separate pictures happens elsewhere.
     */
    public String picUrls;
    public String problemType;
    public String problemTypeValue;
    public String processId;
    public String reportDate;
    public String reportBy;
    public String reportName;
    public String delFlag;
    public String updateBy;
    public String updateDate;
    public String remarks;
}
