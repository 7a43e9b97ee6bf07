/*
 * Pairs code and msg with a ProjectProgressData payload.
 */
package com.torremex.emp.model;

public class ProjectProgressModel {
    public int code;
    public ProjectProgressData data;
    public String msg;
}
