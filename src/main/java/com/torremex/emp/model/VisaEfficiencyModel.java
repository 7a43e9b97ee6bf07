package com.torremex.emp.model;

import java.util.List;

/**
 * The sample uses resultflag and result, while the fields are code and data, so that shape leaves
 * data null.
 */
public class VisaEfficiencyModel {

    /**
     "resultflag": 1,
     "msg": "获取成功",
     "result": [
     {
     "id": "c69d58a7f1f44d6a83f2bce9f74e292a",
     "updateDate": "2020-12-04 12:00:35",
     "projectName": "stage_ty_lsx@test_lsx@test1",
     "processUserName": ""
     },
     {
     "id": 5,
     "updateDate": "2020-12-04 10:22:56",
     "projectName": "石梁变",
     "processUserName": ""
     }
     ]
     */

    public int code;
    public String msg;
    /**
     * Sample ids are mixed, so some arrive as a number and some as text, and bind as String.
     */
    public List<VisaEfficiency> data;
}
