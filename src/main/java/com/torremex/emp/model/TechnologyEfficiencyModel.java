/*
 * Data is a plain list of TechnologyEfficiency entries, with no paging wrapper.
 */
package com.torremex.emp.model;

import java.util.List;

// 科技效率列表的外层实体类
public class TechnologyEfficiencyModel {

    public int code;
    public String msg;
    public List<TechnologyEfficiency> data;
}
