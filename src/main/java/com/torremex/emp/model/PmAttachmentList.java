/*
 * Two-String record holding a path and an img value.
 */
package com.torremex.emp.model;

public class PmAttachmentList {

    public String path;
    public String img;
}
