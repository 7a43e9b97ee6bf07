/*
 * Worker row whose fields are all strings; the snake_case names id_card and clock_time match their
 * JSON keys exactly.
 */
package com.torremex.emp.model;

public class AnalysisWorker {


    /**
     * name : 11
     * id_card : 11
     * inTime : 22
     * state : 22
     * label : 22
     * clock_time:22
     */

    public String name;
    public String id_card;
    public String inTime;
    public String state;
    public String label;
    public String clock_time;

}
