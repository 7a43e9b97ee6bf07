package com.torremex.emp.model;

public class DictInfo {

    /**
     * id :
     * label : 标签名
     * value : 数据值
     * type : 类型
     * descrip : 描述
     * sort : 排序（升序）
     */

    public String id;
    public String label;
    public String value;
    public String type;
    public String descrip;
    /**
     * sort is an int and orders ascending, so a missing value reads as 0 and sorts first.
     */
    public int sort;

}
