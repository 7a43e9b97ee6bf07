/*
 * Self-nesting tree node: childList holds further ProjectNode entries and starts as an empty
 * ArrayList, not null, unless it is reassigned.
 */
package com.torremex.emp.model;

import java.util.ArrayList;
import java.util.List;

public class ProjectNode {
    public String areaFlag;
    public String name;
    public String id;
    public String pId;
    public String buildFlag;
    public String typeFlag;
    public int projFlag;
    public List<ProjectNode> childList = new ArrayList<>();
}
