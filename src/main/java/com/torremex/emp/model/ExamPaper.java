/*
 * One exam paper with its question list and result figures; flag and type are ints, while scores,
 * counts and times are Strings.
 */
package com.torremex.emp.model;

import java.util.List;

public class ExamPaper {

    public List<PaperQuestion> questions;
    public String id;
    public String createDate;
    public String createBy;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String name;
    public String num; // 总成绩
    /**
     * flag is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int flag; // 是否考过
    public int type; // 类型
    public String allNum; // 正确的总数
    public String joinNum;// 参加的人数
    public String acountId;// 用户的id
    public String startTime;// 开始时间
    public String endTime;// 结束时间
}
