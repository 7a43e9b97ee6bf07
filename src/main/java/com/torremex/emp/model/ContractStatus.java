package com.torremex.emp.model;

/**
 * Review record for one contract. State and type codes are kept as Strings, so compare them as
 * text, not numbers.
 */
public class ContractStatus {


    /**
     * id :
     * contractId : 合同ID
     * state : 状态:0待外部，1待初审人，2待复审人，3已完成，4转外源
     * firstUser : 初审人id
     * secondUser : 复审人id
     * refuseFile : 驳回原因附件
     * type : 文件状态: 0待编1审核/未审核/已拒绝/已通过/转外源（可用拒绝原因字段判断改为未审核还是已拒绝）
     * refuseRemarks : 拒绝原因
     * remarks : 备注
     * delFlag : 0
     * transerSource: 转外源原因
     */
    public String id;
    public String userId;
    public String contractId;
    public String state;
    public String firstUser;
    public String secondUser;
    public String refuseFile;
    public String type;
    public String refuseRemarks;
    public String remarks;
    public String delFlag;
    public String createBy;
    /**
     * typeFlag sits apart from type and is a separate field with its own value.
     */
    public String typeFlag;
    public String firstDate;
    public String secondDate;
    public String contractById;
    public String principalName;  // 项目负责人
    public String projectCode;// 项目编号
    public String name; // 合同名称
    public String firstName;  //初审人名字
    public String secondName;  //复审人名字
    /**
     * Spelling transerSource must match the incoming key, so keep it as written.
     */
    public String transerSource;

}
