/*
 * Pairs code and msg with a QuitInfoData payload.
 */
package com.torremex.emp.model;

public class QuitInfoModel {
    public int code;
    public QuitInfoData data;
    public String msg;
}
