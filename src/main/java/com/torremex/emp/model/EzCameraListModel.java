/*
 * Combines an integer code and a message with an EzCameraListData holder.
 */
package com.torremex.emp.model;

public class EzCameraListModel {

    public int code;
    public EzCameraListData data;
    public String msg;
}
