/*
 * Detailed project record made of String fields, apart from areaRule, which is a list of
 * ProjectAreaRule; it has no logic, so values stay as assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class ProjectDetail {
    public String checkUnit;
    public String supervisorUser;
    /**
     * The only non-String field; it is null until assigned, so check it before iterating.
     */
    public List<ProjectAreaRule> areaRule;
    public String projectUnit;
    public String buildFlag;
    public String descrip;
    public String name;
    public String id;
    public String ptsJson;
    public String companyId;
    public String supervisorUnit;
    public String followUnit;
    public String address;
    public String typeFlag;
    public String workState;
    public String chargeUser;
    public String buildUnit;
    public String manager;
    public String chargeUserName;
    public String areaFlag;
    /**
     * Declared alongside name and id; the class keeps both pairs as independent fields.
     */
    public String projectName;
    public String projectId;

}
