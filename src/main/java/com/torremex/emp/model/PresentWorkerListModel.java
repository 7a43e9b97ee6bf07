/*
 * Pairs code and msg with a PresentWorkerListData payload.
 */
package com.torremex.emp.model;

public class PresentWorkerListModel {
    public int code;
    public PresentWorkerListData data;
    public String msg;
}
