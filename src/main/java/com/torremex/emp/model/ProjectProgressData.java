/*
 * Pairs one ProjectProgress with a list of ProjectProgressProcess steps.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectProgressData {
    public ProjectProgress projectProgress;
    public List<ProjectProgressProcess> processDetailList;
}
