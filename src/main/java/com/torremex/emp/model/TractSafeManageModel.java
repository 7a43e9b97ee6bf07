/*
 * Response envelope listing per-project TractSafeManage entries, each with status counts.
 */
package com.torremex.emp.model;

import java.util.List;

// 安全举例追踪模型
public class TractSafeManageModel {
    public int code;
    public String msg;
    public List<TractSafeManage> data;
}
