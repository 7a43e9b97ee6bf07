/*
 * Pairs code and msg with a data List of PmAttachment records.
 */
package com.torremex.emp.model;

import java.util.List;

public class PmAttachmentModel {
    public int code;
    public List<PmAttachment> data;
    public String msg;
}
