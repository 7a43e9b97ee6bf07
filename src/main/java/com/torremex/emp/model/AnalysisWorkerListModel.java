/*
 * Response envelope with a code and a message that wraps one AnalysisWorkerData object, which in
 * turn holds the worker list.
 */
package com.torremex.emp.model;

public class AnalysisWorkerListModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"size":"44","list":[{"name":"11","id_card":"11","inTime":"22","state":"22","label":"22"},{"name":"11","id_card":"11","inTime":"22","state":"22","label":"22"}]}
     */

    public int code;
    public String msg;
    public AnalysisWorkerData data;
}
