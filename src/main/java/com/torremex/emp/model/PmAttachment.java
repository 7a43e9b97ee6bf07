/*
 * Four-String attachment record; name, fileName, path and url are each set independently.
 */
package com.torremex.emp.model;

public class PmAttachment {
    public String name;
    public String path;
    public String fileName;
    public String url;
}
