/*
 * Response envelope with a code and a message that wraps a list of AnalysisMember entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class AnalysisMemberListModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : [{"id":"string","status":"4","userStatics":"5,5,3,21"},{"id":"string","status":"1","userStatics":"5,5,3,21"}]
     */

    public int code;
    public String msg;
    public List<AnalysisMember> data;

}
