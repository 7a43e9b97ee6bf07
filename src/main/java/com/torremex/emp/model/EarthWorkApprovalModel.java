/*
 * Combines an integer code and a message with an EarthWorkApprovalData list holder.
 */
package com.torremex.emp.model;

public class EarthWorkApprovalModel {

    public int code;
    public EarthWorkApprovalData data;
    public String msg;

}
