/*
 * Pairs code and msg with a ProjectLibraryData payload.
 */
package com.torremex.emp.model;

public class ProjectLibraryModel {
    public int code;
    public ProjectLibraryData data;
    public String msg;
}
