package com.torremex.emp.model;

/**
 * Task book stage info: head, phone and department for each role, plus check fields.
 */
public class TaskBookStageInfo {


    /**
     * id : 1
     * contractId : 1
     * designHeadName : 收件人
     * designHeadPhone :
     * designDeptName : 草稿箱
     * surveyHeadName : 地址
     * surveyHeadPhone :
     * surveyDeptName : 出差
     * drawingHeadName : 版本
     * drawingHeadPhone :
     * drawingDeptName : 收件人
     * defenceHeadName : 外派到
     * defenceHeadPhone :
     * defenceDeptName : 要求
     * bureauHeadName : 出差
     * bureauHeadPhone :
     * taskDutyOfficer : 环境
     * taskLocation : 数据
     * otherFile : 城域网任务书附件：062a452a862c11e898d7506187bb2684:应聘材料.doc
     #城域网估算书:022ce01a862c11e898d7506187bb2684:应聘材料.doc
     #城域网任务书附件预览:062a452a862c11e898d7506187bb2684:应聘材料.doc
     #城域网修改附件:062a452a862c11e898d7506187bb2684:应聘材料.doc
     #
     * estimate :
     * checkOtherFile :
     * checkDesigndeptname : ++++++++
     * checkSurveydeptname :   -品
     * checkDrawingdeptname :  -品
     * checkDefencedeptname :  -品
     * checkEstimate : 正常
     * createBy : 0000001
     * createDate : 2020-11-04 13:49:09
     * updateBy : 8050196
     * updateDate : 2020-11-30 17:25:27
     * remarks : 进入
     * delFlag : 0
     */

    public String id;
    public String contractId;
    public String designHeadName;
    public String designHeadPhone;
    public String designDeptName;
    public String surveyHeadName;
    public String surveyHeadPhone;
    public String surveyDeptName;
    public String drawingHeadName;
    public String drawingHeadPhone;
    public String drawingDeptName;
    public String defenceHeadName;
    public String defenceHeadPhone;
    public String defenceDeptName;
    public String bureauHeadName;
    public String bureauHeadPhone;
    public String taskDutyOfficer;
    public String taskLocation;
    /**
     * Several "label:id:filename" entries separated by '#', and may end with a trailing '#'.
     */
    public String otherFile;
    public String estimate;
    /**
     * The sample's key is checkOtherFile; fastjson matches a key to a field regardless of case, so
     * it binds here.
     */
    public String checkOtherfile;
    public String checkDesigndeptname;
    public String checkSurveydeptname;
    public String checkDrawingdeptname;
    public String checkDefencedeptname;
    public String checkEstimate;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String delFlag;
}
