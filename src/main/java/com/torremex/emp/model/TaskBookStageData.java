/*
 * Pairs a stage info record with a pre-task book record in one payload.
 */
package com.torremex.emp.model;

public class TaskBookStageData {

    public TaskBookStageInfo ProTaskbook;
    public TaskBookStageBook proPretaskbook;
}
