/*
 * Response envelope carrying a status code, a message and one TenderBaseAfter record. In the
 * sample, code 0 comes with msg 成功.
 */
package com.torremex.emp.model;

public class TenderBaseAfterModel {


    /**
     * code : 0
     * msg : 成功
     * data : {"id":"1","contractId":"1","contractCode":"DF用201010098","createTime":"2020-11-18 09:59:09","levelName":"予冲","typeName":"基建","listDeptName":"建工部","evaluationMethod":"资审公告","tenderBusiness":"电力电子","tenderWay":"公开招标","tenderMode":"合批抽象模型","participants":"","tenderNotice":"1","winNotice":"2","fundProportion":"","drectionManager":"","bazeInfoUrl":"","controlPrice":"","listPrice":"","selectPrice":"0","contractPrice":"0","contractNum":"","contractTime":"","contractStartDate":"","contractEndDate":"","selectBook":"","tenderNo":"","tenderTechno":"","selectDept":"","contract":"5166f485390a4b0f8f266ece1915d890:views.py","otherFile":"","checkRemarks":"发哈","checkListDeptName":"哥哥","checkTenderLevel":"daskdjk","checkTenderFile":"代理总机构：11111 28号электр[ддв","agentDeptName":"","agentHeadName":"","agentHeadPhone":"","checkControlPrice":"0","checkWinNotice":"1","checkListPrice":"0","checkTenderNotice":"0","checkOtherFile":"","checkSelectPrice":"0","checkTenderBusiness":"","checkTenderWay":"","tenderTechno":" 3= 0","contractCreateTime":""}
     */

    public int code;
    public String msg;
    /**
     * Keys in the sample data that have no matching field, such as createTime or bazeInfoUrl, have
     * nowhere to be stored. Prices arrive as text such as "0", so they must be parsed before
     * arithmetic.
     */
    public TenderBaseAfter data;

}
