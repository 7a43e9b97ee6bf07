/*
 * Response envelope with a code, a message and a list of AnalysisProject records. The sample uses
 * code 0 for success. The sample's createByUserName, updateByUserName and delFlagName keys have no
 * matching field in AnalysisProject, so those values are not kept.
 */
package com.torremex.emp.model;

import java.util.List;

public class AnalysisProjectListModel {


    /**
     * code : 0
     * msg : 操作成功
     * data : [{"id":"5fca4c719c0345f8a5c2761fdb9b39f3","bookId":"","taskBookId":"ef4ac6fca7a94a7498aad71151ce2d44","name":"玫瑰园小区造价项目1#","startDate":"2019年11月02日","endDate":"2019年11月09日","price":"0.00","projectUnit":"0.00","supervisorUnit":"90b65fb966a34211b0e670a846dcbf67","supervisorUser":"61f772696a7249c089a755c718338061","checkUnit":"","status":"1","createBy":"7192508598924492acdd75fcb555bab2","createDate":"2019年11月02日","updateBy":"61f772696a7249c089a755c718338061","updateDate":"2019年11月06日","delFlag":"0","entId":"4d08572921174671b49c2d45c0ad758e","photoPath":"11,13,14,15","platformName":"201911020017","locationName":"哈哈哈哈哈哈哈哈","locationId":"香港路小区","gpsPoint":"string","createByUserName":"测试6号","updateByUserName":"正式二号","delFlagName":"正常"}]
     */

    public int code;
    public String msg;
    public List<AnalysisProject> data;

}
