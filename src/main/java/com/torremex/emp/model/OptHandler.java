/*
 * Plain record with only String fields and no methods or validation, so callers check every value
 * themselves.
 */
package com.torremex.emp.model;

/**
 * 操作经手人
 */
public class OptHandler {
    public String id;
    public String userId;
    public String userName;
    public String idCard;
    public String authority;
    public String remarks;
    public String phone;
    public String entryTime;
    public String departureTime;
    public String account;
    public String password;
    public String delFlag;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    /**
     * Separate from userName above; the two fields differ only in letter case and hold independent
     * values.
     */
    public String username;
}
