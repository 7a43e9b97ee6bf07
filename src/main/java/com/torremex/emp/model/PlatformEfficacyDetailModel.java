/*
 * Carries the same PlatformIndexEfficacy payload type as PlatformIndexEfficacyModel.
 */
package com.torremex.emp.model;

public class PlatformEfficacyDetailModel {
    public int code;
    public PlatformIndexEfficacy data;
    public String msg;
}
