/*
 * Stage row in which stageProgress and planStageProgress are ints that default to 0.
 */
package com.torremex.emp.model;

public class ProjectProgressJoint {
    public String id;
    public String projectId;
    public String projectStageName;
    public int stageProgress;
    public int planStageProgress;
}
