/*
 * List response keyed by resultflag and result rather than code and data. Sample entries carry
 * only an id.
 */
package com.torremex.emp.model;

import java.util.List;

public class SprayListModel {

    /** resultflag : 1
     msg : 获取成功！
     result : [{"id":"1332e2f70e134f7a928c2be25db6d26f"},{"id":"28853816b02242c0ba94ce5d41aab9fc"},{"id":"9b165ef7da124afe9fb6428cc8f093f2"}]
     */

    public String resultflag;
    public String msg;
    public List<Spray> result;
}
