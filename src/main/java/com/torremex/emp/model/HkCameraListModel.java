/*
 * Pairs an integer code and a message with an HkCameraListData payload.
 */
package com.torremex.emp.model;

public class HkCameraListModel {
    public int code;
    public HkCameraListData data;
    public String msg;
}
