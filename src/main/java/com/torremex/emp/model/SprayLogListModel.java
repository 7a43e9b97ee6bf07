/*
 * Response for spray operation logs that uses resultflag, msg and result. The sample lists its
 * entries newest first. Each entry has a creation time, a user, a Y or N sprayFlag and a control
 * mode.
 */
package com.torremex.emp.model;

import java.util.List;

public class SprayLogListModel {

    /**
     resultflag : 1
     msg : 获取成功！
     result : [{"createDate":"2021-03-10 08:58:23","userName":"","sprayFlag":"Y","userId":"471897327","opFlag":"手动控制"},{"createDate":"2021-03-10 08:56:51","userName":"","sprayFlag":"Y","userId":"471897327","opFlag":"手动控制"},{"createDate":"2021-03-10 08:53:34","userName":"","sprayFlag":"N","userId":"471897327","opFlag":"手动控制"}]
     */

    public String resultflag;
    public String msg;
    public List<SprayLog> result;
}
