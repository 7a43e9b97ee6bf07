/*
 * Pairs code and msg with a single PayStage payload.
 */
package com.torremex.emp.model;

public class PayStageModel {
    public int code;
    public PayStage data;
    public String msg;
}
