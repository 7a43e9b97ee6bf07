/*
 * Holds the single saveUrls reference returned after an upload.
 */
package com.torremex.emp.model;

public class UploadPicData {
    // "{\"code\":0,\"msg\":\"1\",\"data\":{\"saveUrls\":\"1b2be0b1cbf04879bc392564a3cf0057:ace9311de89045db85b7b7.....(1).docx\"}}"
    public String saveUrls;
}
