package com.torremex.emp.model;

// 实体类里面的字段是需要和json里面的key相同
public class TechnologyEfficiency {

    /**
     * title : 111审批任务书一
     * replyDate : 当日下发,当月答复,超过月度-当日下发
     * processDate : 超时处理
     * status : 0
     * happenDate : 2020-11-04 20:15:02
     * approvalMethod : 审批
     * id : 1681f699408c4600850b9908b4c9ade1
     * reportUserName : 超级总工
     */

    public String title;
    /**
     * Free text with comma-separated clauses, not a date.
     */
    public String replyDate;
    public String processDate;
    /**
     * Kept as a string, for example "0".
     */
    public String status;
    public String happenDate;
    public String approvalMethod;
    public String id;
    public String reportUserName;
}
