/*
 * Fixed option lists; Arrays.asList returns fixed-size lists, so add or remove on them throws
 * UnsupportedOperationException.
 */
package com.torremex.emp.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 选择器的固定选项
 */
public class Initialization {

    /**
     * 优先级
     */
    public static List<String> getPriorityLevelList() {
        return Arrays.asList("一般", "紧急", "特急");
    }

    /**
     * 部门
     */
    public static List<String> getDepartmentList() {
        return Arrays.asList("综合办公室", "工程管理部", "安全质量部", "计划合同部", "财务部");
    }
}
