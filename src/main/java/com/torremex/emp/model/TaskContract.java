/*
 * Holds one task contract as flat strings, including its amounts, percentages and dates. Values
 * therefore keep the exact text the server sent. Any arithmetic, comparison or date handling must
 * parse them first.
 */
package com.torremex.emp.model;

public class TaskContract {

    /** id : 1ad697329aa94bc68d8868ea45ac89ce
     taskId : 9be3cafccfc7471994f99dc54318b5a4
     contractId : 1567ee6d49f94735bdc35072baf39344
     bookId : 8ca7850ef5d646ac9dfdcc9a7190d909
     fromBook : 0123
     typeFlag : 0
     projectCode : 22
     projectSerialNum : #研究院（总部）[NY]2#盈虚面1
     principalId : 8018891
     principalName :
     operateUnit : 国网20201#AXM
     selectDept : {"operateUnit":"国网20201#AXM","operateUnitId":"88f6e4eb7b324360a4434d309ca776ae","p":"990.0","pIds":"77,66,2,1","pNames":"国家电网有限公司,华北分部,国网研究院（总部）,国网研究院（总部）","projectDirector":"0000001","projectDirectorId":"0000001","projectManager":"8102142","projectManagerId":"8102142","pnId":"55405","tennyId":"57843"}
     progress : 1.00
     monthCheck : 111
     completed :
     extendTime :
     completedFile :
     surplusTime :
     advanceCharge :
     firstAccountinfo :
     finalAccountinfo :
     finall : 2020-11-19
     otherFile :
     general :
     areaFlag : 0
     conproArchive :
     contractMoney : 1.0
     contractStartDate : 2020-11-25
     contractEndDate : 2020-11-25
     materialStringInfo : 999
     taskInvestmentAmount : 1.0
     remarks :
     createBy : 0000001
     createDate : 2020-11-04 23:28:29
     updateBy : 0000001
     updateDate : 2020-11-04 23:51:45
     tenderName : 23
     tenderType : 单位
     wordTrade : 22
     contLocation : 11
     createById :
     */

    public String id;
    public String taskId;
    public String bookId;
    /**
     * Stored as a String, so a value like the sample's 0123 keeps its leading zero.
     */
    public String fromBook;
    public String typeFlag;
    public String projectCode;
    public String projectSerialNum;
    public String principalId;
    public String principalName;
    public String operateUnit;
    /**
     * Carries a whole JSON object serialized into one string. Its keys are not bound to fields
     * here and must be parsed separately to be read.
     */
    public String selectDept;
    /**
     * Decimal text such as 1.00. Parse it before comparing, because string order differs from
     * numeric order: "10.00" sorts before "9.00".
     */
    public String progress;
    public String monthCheck;
    public String completed;
    public String extendTime;
    public String completedFile;
    public String surplusTime;
    public String advanceCharge;
    public String firstAccountinfo;
    public String finalAccountinfo;
    public String finall;
    public String otherFile;
    public String general;
    public String areaFlag;
    public String conproArchive;
    /**
     * Amount text such as 1.0. taskInvestmentAmount has the same form in the sample.
     */
    public String contractMoney;
    /**
     * Date-only text in yyyy-MM-dd form. In the sample, the start and end dates are the same day.
     */
    public String contractStartDate;
    public String contractEndDate;
    public String materialStringInfo;
    public String taskInvestmentAmount;
    public String remarks;
    public String createBy;
    /**
     * Timestamps use yyyy-MM-dd HH:mm:ss text, unlike the date-only contract dates.
     */
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String tenderName;
    public String tenderType;
    public String wordTrade;
    public String contLocation;
    public String createById;
    public String bookName;
    public String contractTime;
    public String name;
    public String startDate;

    public String managerPhone;
    public String directorPhone;
    public String projectManager;
    public String projectDirector;
    public String fundProportion;
    public String companyPhone;
    public String companyAddress;

}
