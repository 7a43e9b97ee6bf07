/*
 * Acceptance payload in which every document slot is a string. The samples above show values such
 * as "7,8", so one field can hold several comma-separated entries that callers must split before
 * use.
 */
package com.torremex.emp.model;

public class Accept {
    /**
     * completed : string
     * brownInspecte : 6
     * completionMap : 7,8
     * rainWater : 9
     * plan : 10,11
     * completionRecord : 12
     * prize : 13
     * acceptanceReport : 14
     * environmntProtect : 15
     * subdivisionProject : 16
     * civilDenfence : 17
     * fireAcceptance : 8,37
     * otherFile : 20,21
     */

    public String completed;
    public String brownInspecte;
    public String completionMap;
    public String rainWater;
    public String plan;
    public String completionRecord;
    public String prize;
    public String acceptanceReport;
    public String environmntProtect;
    public String subdivisionProject;
    public String civilDenfence;
    public String fireAcceptance;
    public String otherFile;
    
}
