/*
 * Same shape as PlatformEfficacyDetailModel: code, msg and one PlatformIndexEfficacy.
 */
package com.torremex.emp.model;

public class PlatformIndexEfficacyModel {

    public int code;
    public String msg;
    public PlatformIndexEfficacy data;
}
