/*
 * Holds one issue entry's serial, execution flag, dates and id card as Strings.
 */
package com.torremex.emp.model;

public class IssueEntity {

    public String sn;
    public String isExecute;
    public String createDate;
    public String idCard;
    public String resultDate;
}
