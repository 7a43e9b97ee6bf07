/*
 * Response envelope for one spray device. In the sample, haveFlag is Y and type is a single space,
 * not empty.
 */
package com.torremex.emp.model;

public class SprayDetailModel {

    /** code : 0
     msg : success
     data : {"id":"1332e2f70e134f7a928c2be25db6d26f","projectId":"520e746bbf6c4626bd264588bb70af94","haveFlag":"Y","deviceSn":"RN2TMPNJCP6RWFPCGVMC","deviceIp":"","deviceName":"七洞络项目水炮雾炮A","type":" "}
     */

    public int code;
    public String msg;
    public Spray data;
}
