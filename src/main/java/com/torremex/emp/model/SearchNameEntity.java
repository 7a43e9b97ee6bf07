/*
 * One person matched by name, with an ID card number and linked projects.
 */
package com.torremex.emp.model;

import java.util.List;

public class SearchNameEntity {

    public String name;
    public String IdCard;
    public List<SearchNameProject> projects;
}
