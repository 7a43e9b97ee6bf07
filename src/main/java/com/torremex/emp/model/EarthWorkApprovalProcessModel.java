/*
 * Combines an integer code and a message with one EarthWorkApprovalProcessData.
 */
package com.torremex.emp.model;

public class EarthWorkApprovalProcessModel {

    public int code;
    public EarthWorkApprovalProcessData data;
    public String msg;

}
