/*
 * Combines an integer code and a message with one EfficacyProjectDetailData.
 */
package com.torremex.emp.model;

public class EfficacyProjectDetailModel {

    public int code;
    public EfficacyProjectDetailData data;
    public String msg;

}
