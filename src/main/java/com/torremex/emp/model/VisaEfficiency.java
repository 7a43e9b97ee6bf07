/*
 * One entry of an efficiency list: an id, the last update time, a project name and a processing
 * user name.
 */
package com.torremex.emp.model;

public class VisaEfficiency {

    /**
     "id": "c69d58a7f1f44d6a83f2bce9f74e292a",
     "updateDate": "2020-12-04 12:00:35",
     "projectName": "stage_ty_lsx@test_lsx@test1",
     "processUserName": ""
     */

    public String id;
    public String updateDate;
    public String projectName;
    public String processUserName;
}
