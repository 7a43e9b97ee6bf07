/*
 * Response envelope that pairs an integer code and a message with a single Accept payload; in the
 * sample, code 0 comes with a success message.
 */
package com.torremex.emp.model;

public class AcceptModel {

    /**
     * code : 0
     * msg : 操作成功
     * data : {"completed":"string","brownInspecte":"6","completionMap":"7,8","rainWater":"9","plan":"10,11","completionRecord":"12","prize":"13","acceptanceReport":"14","environmntProtect":"15","subdivisionProject":"16","civilDenfence":"17","fireAcceptance":"8,37","otherFile":"20,21"}
     */

    public int code;
    public String msg;
    public Accept data;

}
