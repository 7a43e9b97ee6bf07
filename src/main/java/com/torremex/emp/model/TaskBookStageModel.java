/*
 * Response envelope: a code, a message and the paired task book stage data.
 */
package com.torremex.emp.model;

public class TaskBookStageModel {

    public int code;
    public String msg;
    public TaskBookStageData data;
}
