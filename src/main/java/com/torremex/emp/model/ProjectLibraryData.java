/*
 * Holds a list of ProjectLibrary entries, null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectLibraryData {
    public List<ProjectLibrary> list;
}
