/*
 * Response envelope with a code, a message and ClassManager entries given directly as a list, not
 * wrapped in ClassManagerData.
 */
package com.torremex.emp.model;

import java.util.List;

public class ClassManagerModel {

    /**
     * code : 0
     * msg : 操作成功
     * data : [{"id":"b6beb640f15748d4890cac860a6d08b3","name":"瓦工","lineCnt":"100","lzCnt":"0","zzCnt":"1"}]
     */

    public int code;
    public String msg;
    public List<ClassManager> data;
}
