/*
 * Combines an integer code and a message with a list of EfficacyProject rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class EfficacyProjectModel {

    public int code;
    public List<EfficacyProject> data;
    public String msg;
}
