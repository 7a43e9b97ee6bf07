package com.torremex.emp.model;

/**
 * Post-tender base data. Prices and check flags come as strings such as "0".
 */
public class TenderBaseAfter {


    /**
     * id : 1
     * contractId : 1
     * contractCode : DF用201010098
     * createTime : 2020-11-18 09:59:09
     * levelName : 予冲
     * typeName : 基建
     * listDeptName : 建工部
     * evaluationMethod : 资审公告
     * tenderBusiness : 电力电子
     * tenderWay : 公开招标
     * tenderMode : 合批抽象模型
     * participants :
     * tenderNotice : 1
     * winNotice : 2
     * fundProportion :
     * drectionManager :
     * bazeInfoUrl :
     * controlPrice :
     * listPrice :
     * selectPrice : 0
     * contractPrice : 0
     * contractNum :
     * contractTime :
     * contractStartDate :
     * contractEndDate :
     * selectBook :
     * tenderNo :
     * tenderTechno :
     * selectDept :
     * contract : 5166f485390a4b0f8f266ece1915d890:views.py
     * otherFile :
     * checkRemarks : 发哈
     * checkListDeptName : 哥哥
     * tenderLevel : daskdjk
     * tenderFile : 代理总机构：11111 28号электр[ддв
     * agentDeptName :
     * agentHeadName :
     * agentHeadPhone :
     * checkControlPrice : 0
     * checkWinNotice : 1
     * checkListPrice : 0
     * checkTenderNotice : 0
     * checkOtherFile :
     * checkSelectPrice : 0
     * checkTenderBusiness :
     * checkTenderWay :
     * tenderTechno :  3= 0
     */

    public String id;
    public String contractId;
    public String contractCode;
    public String levelName;
    public String typeName;
    public String listDeptName;
    public String evaluationMethod;
    public String tenderBusiness;
    public String tenderWay;
    public String tenderMode;
    public String participants;
    public String tenderNotice;
    public String winNotice;
    public String controlPrice;
    /**
     * Empty strings are possible for prices, so check before parsing.
     */
    public String listPrice;
    public String selectPrice;
    public String contractPrice;
    public String contractNum;
    public String contractTime;
    public String contractStartDate;
    public String contractEndDate;
    public String selectBook;
    public String tenderNo;
    /**
     * Free text; the sample holds " 3= 0", so do not treat it as numeric.
     */
    public String tenderTechno;
    public String selectDept;
    /**
     * Attachment in the "id:filename" form.
     */
    public String contract;
    public String otherFile;
    public String checkRemarks;
    public String checkListDeptName;
    /**
     * The detail response in the model sample uses checkTenderLevel, which does not bind here.
     */
    public String tenderLevel;
    /**
     * The detail response in the model sample uses checkTenderFile, which does not bind here.
     */
    public String tenderFile;
    public String agentDeptName;
    public String agentHeadName;
    public String agentHeadPhone;
    public String checkControlPrice;
    public String checkWinNotice;
    public String checkListPrice;
    public String checkTenderNotice;
    public String checkOtherFile;
    public String checkSelectPrice;
    public String checkTenderBusiness;
    public String checkTenderWay;


    /**
     * Not in the sample; null unless sent.
     */
    public String checkTenderTechno;
    public String contractCreateTime;

}
