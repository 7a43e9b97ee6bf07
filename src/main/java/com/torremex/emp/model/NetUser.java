/*
 * Holds one user account: identifiers, name, account, contact, photos, type and authority fields,
 * entry and departure times, and audit fields.
 */
package com.torremex.emp.model;

public class NetUser {

    public String id;
    public String username;
    public String facePhoto;
    public String workerType;
    /**
     * isInitial and delFlag are Strings, not booleans, and no value set is enforced here.
     */
    public String isInitial;
    public String password;
    public String userType;
    public String groupId;
    public String idCard;
    public String phone;
    public String authority;
    public String createDate;
    public String account;
    public String entryTime;
    public String remarks;
    public String createBy;
    public String updateBy;
    public String portrait;
    public String updateDate;
    public String delFlag;
    public String workerId;
    public String workerName;
    public String departureTime;
}
