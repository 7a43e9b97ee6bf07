package com.torremex.emp.model;

/**
 * One handling step of a supervision record.
 */
public class SafeManageProcess {

    /** id : 758f27654c0b4fb4bea72ec620fb22f0
     qualitySafeId : d6213194b35d4434917bd5287587aa0c
     handleStatus : 已整改
     handleBy : 0000001
     approverName : 超级总工
     handleResult : 1
     handleDesc : null
     handleDate : 2020-12-23 10:01:29
     handlePicUrls :
     createBy :
     createDate : null
     updateBy : 0000001
     updateDate : 2020-12-23 10:01:30
     remarks :
     delFlag :
     */

    public String id;
    /**
     * Links this step to the record it belongs to.
     */
    public String qualitySafeId;
    public String handleStatus;
    public String handleBy;
    public String approverName;
    public String handleResult;
    public String handleDesc;
    public String handleDate;
    public String handlePicUrls;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String delFlag;
    /**
     * Not in the sample JSON above, so it stays null when the server omits it.
     */
    public String handlerName;
}
