/*
 * Holds one project progress entry: planned and actual engineering amounts, progress, price and
 * investment figures, month, location and creator, all as Strings.
 */
package com.torremex.emp.model;

public class NewProjectProgress {

    public String areaFlag;
    public String content;
    /**
     * Progress and amount values are text, so any arithmetic on them needs parsing first.
     */
    public String planProgress;
    public String createDate;
    public String typeFlag;
    public String engineeringActual;
    public String engineeringPlan;
    public String createUserName;
    public String engineeringTotal;
    public String locationName;
    public String progress;
    public String engineering;
    public String price;
    public String priceScale;
    public String projectName;
    public String id;
    public String projectId;
    public String investment;
    public String month;
    public String engineeringCan;

}
