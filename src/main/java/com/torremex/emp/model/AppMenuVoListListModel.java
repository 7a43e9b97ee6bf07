/*
 * Response envelope carrying a code, a message and the top-level AppMenuVo entries; in the sample,
 * each target is a path-like string.
 */
package com.torremex.emp.model;

import java.util.List;

public class AppMenuVoListListModel {

    /**
     * code : 0
     * msg : 操作成功
     * data : [{"id":"ddfc888812804034984f49773c94dfa1","name":"机械展示","target":">ehs-mobile/fk/vp/fkGroundTj/form"},{"id":"ddfc888812804034984f49773c94dfa1","name":"机械展示","target":"ehs-mobile/fk/vp/fkGroundTj/form"}]
     */

    public int code;
    public String msg;
    public List<AppMenuVo> data;
}
