/*
 * Holds one page of NewProjectProgress entries in a single list field, which is null until
 * assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class NewProjectProgressListPageData {
    public List<NewProjectProgress> list;
}
