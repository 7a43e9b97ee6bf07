/*
 * Combines an integer code and a message with a list of ProjectEfficacyScore entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class EfficacyProjectScoreListModel {

    public int code;
    public List<ProjectEfficacyScore> data;
    public String msg;
}
