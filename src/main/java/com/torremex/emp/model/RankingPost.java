/*
 * Per-person row whose field names keep snake_case and an all-caps NAME, unlike the camelCase used
 * in the other classes.
 */
package com.torremex.emp.model;

public class RankingPost {
    public String id;
    public String project_id;
    public String id_card;
    public String clock_num;
    public String NAME;
    public String work_type;
    public String attend_date;
    public String attend_num;
    public String job_name;
    public String unus_clock_num;
    public String project_type;
    public String job_id;
    public String work_name;
    public String unus_attend_num;
    public String project_name;
    /**
     * jobscore and jobave are doubles that default to 0.0; the rest are Strings.
     */
    public double jobscore;
    public double jobave;
}
