/*
 * Pairs code and msg with a QualityTrackingData payload.
 */
package com.torremex.emp.model;

public class QualityTrackingModel {
    public int code;
    public QualityTrackingData data;
    public String msg;
}
