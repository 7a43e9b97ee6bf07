/*
 * One uploaded file: its stored path plus a plain file name.
 */
package com.torremex.emp.model;

public class UploadFile {

    public String path;
    public String name;
}
