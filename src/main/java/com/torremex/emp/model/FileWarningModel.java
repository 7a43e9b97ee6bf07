/*
 * Combines an integer code and a message with a FileWarningData holder.
 */
package com.torremex.emp.model;

public class FileWarningModel {

    public int code;
    public FileWarningData data;
    public String msg;
}
