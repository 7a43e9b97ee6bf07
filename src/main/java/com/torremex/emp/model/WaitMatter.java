/*
 * Plain public-field holder whose fields are all strings, createDate and shangHuiFlag included.
 */
package com.torremex.emp.model;

/**
 * A matter waiting for the user: the kind of process, the business record it handles, its title and date.
 */
public class WaitMatter {
    public String businessId;
    public String processType;
    public String shangHuiFlag;
    public String title;
    public String createDate;
}
