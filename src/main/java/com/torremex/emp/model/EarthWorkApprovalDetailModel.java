/*
 * Wraps a single EarthWorkApproval for a detail result.
 */
package com.torremex.emp.model;

public class EarthWorkApprovalDetailModel {

    public int code;
    public EarthWorkApproval data;
    public String msg;
}
