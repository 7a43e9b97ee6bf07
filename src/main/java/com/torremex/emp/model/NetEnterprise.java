/*
 * Describes one enterprise: identity, contacts, bank account, credit and aptitude details with
 * their photo fields, address, GPS text and flags.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 网络公司。
 */
public class NetEnterprise {

    public String aptitudePhoto;
    public String apprFlag;
    public String corporation;
    public String creditCode;
    public String createDate;
    public String entType;
    public String mobile;
    public String bankAccount;
    public String telephone;
    public String corPhone;
    public String id;
    public String enterpriseName;
    public String capital;
    public String intro;
    public String aptitude;
    public String creditPhoto;
    /**
     * The only non-String field; it holds the enterprise's ProjectDetail entries and is null until
     * assigned.
     */
    public List<ProjectDetail> projectList;
    public String address;
    public String gpsPoint;
    public String blackFlag;

}
