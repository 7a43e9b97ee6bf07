/*
 * Two-String record holding a name and a path.
 */
package com.torremex.emp.model;

public class RactfyAttachmentList {
    public String name;
    public String path;

}
