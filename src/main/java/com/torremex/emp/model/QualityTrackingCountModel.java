/*
 * Pairs code and msg with one QualityTrackingCount.
 */
package com.torremex.emp.model;

public class QualityTrackingCountModel {
    public int code;
    public QualityTrackingCount data;
    public String msg;
}
